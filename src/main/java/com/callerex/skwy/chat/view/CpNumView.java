/*
 * Shows a CP number as plain text below the first limit, and as a level icon or SVGA animation
 * once it reaches one of five limits from GlobalTable. The limits array is static, so all
 * instances share the last load, and it needs at least five entries because index 4 is read.
 * setCpNum picks the highest level reached and can animate the change; the animating flag makes it
 * skip display updates while an animation runs. isCrossingLimit compares against lastCpNum, so
 * call it before setCpNum overwrites that value. A click opens a CpNumDialog through DialogQueue.
 */
package com.callerex.skwy.chat.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;

import hwc.app.build.databinding.ViewCpNumBinding;

import unnamed.AppActivityTracker;
import unnamed.CpNumDialog;
import unnamed.DecimalUtil;
import unnamed.DialogQueue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.AttrManager;
import unnamed.SvgaCallback;
import unnamed.SvgaUtils;
import unnamed.ViewExtraKt;

public class CpNumView extends FrameLayout implements View.OnClickListener {

    public static final short STYLE_BLACK = 5;
    public static final short STYLE_SHALLOW = 6;

    /**
     * Icons for levels 0 to 3, indexed by the highest limit reached; setStyle swaps this set, and
     * level 4 uses SVGA assets instead.
     */
    public int[] cpIconResIds = new int[]{
            R.mipmap.ic_cp_limit_black_0,
            R.mipmap.ic_cp_limit_black_1,
            R.mipmap.ic_cp_limit_black_2,
            R.mipmap.ic_cp_limit_black_3};

    /**
     * Shared by all instances and null until GlobalTable is available; while it is null, setCpNum
     * shows only text.
     */
    public static int[] cpLimits;
    /**
     * Latest value passed to setCpNum, kept even when an animation blocks the display update.
     */
    public int lastCpNum;
    /**
     * Set while an animation plays and cleared in its finish callback or in the delayed runnable.
     */
    public boolean animating;
    public ViewCpNumBinding binding;

    public CpNumView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CpNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CpNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Refreshes the shared limits when GlobalTable is loaded. It then inflates without attaching
     * and adds the root itself, and clicks on flContainer come back to onClick.
     */
    public final void initView(Context context) {
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null) {
            cpLimits = globalTable.getCpLimit();
        }
        binding = ViewCpNumBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        ViewExtraKt.setClickListener(binding.flContainer, this);
    }

    // Returns the highest limit crossed when going from lastCpNum to newCpNum, or 0 if none.
    public static int getCrossedLimit(int lastCpNum, int newCpNum) {
        // Checks from the highest limit down, so the highest crossed limit wins. With limits
        // {10,20,30,40,50}, going from 5 to 35 crosses 10, 20 and 30 and returns 30. Index 4 is the
        // top limit.
        if (cpLimits == null) {
            GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
            // With no table there are no limits, so nothing counts as crossed.
            if (globalTable == null) return 0;
            cpLimits = globalTable.getCpLimit();
        }
        // getCpLimit may still return null.
        if (cpLimits == null) return 0;
        int nextLimit;
        if (lastCpNum < (nextLimit = cpLimits[4]) && newCpNum >= nextLimit) {
            return nextLimit;
        }
        if (lastCpNum < (nextLimit = cpLimits[3]) && newCpNum >= nextLimit) {
            return nextLimit;
        }
        if (lastCpNum < (nextLimit = cpLimits[2]) && newCpNum >= nextLimit) {
            return nextLimit;
        }
        if (lastCpNum < (nextLimit = cpLimits[1]) && newCpNum >= nextLimit) {
            return nextLimit;
        }
        if (lastCpNum < (nextLimit = cpLimits[0]) && newCpNum >= nextLimit) {
            return nextLimit;
        }
        return 0;
    }

    /**
     * Same top-down check as getCrossedLimit, but against this view's lastCpNum and returning only
     * whether a limit was crossed: with lastCpNum 15, limits {10,20,30,40,50} and newCpNum 22, it
     * returns true because 20 is crossed.
     */
    public boolean isCrossingLimit(int newCpNum) {
        if (cpLimits == null) {
            GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
            if (globalTable == null) return false;
            cpLimits = globalTable.getCpLimit();
        }
        if (cpLimits == null) return false;
        int nextLimit;
        if (lastCpNum < (nextLimit = cpLimits[4]) && newCpNum >= nextLimit) {
            return true;
        }
        if (lastCpNum < (nextLimit = cpLimits[3]) && newCpNum >= nextLimit) {
            return true;
        }
        if (lastCpNum < (nextLimit = cpLimits[2]) && newCpNum >= nextLimit) {
            return true;
        }
        if (lastCpNum < (nextLimit = cpLimits[1]) && newCpNum >= nextLimit) {
            return true;
        }
        return lastCpNum < (nextLimit = cpLimits[0]) && newCpNum >= nextLimit;
    }

    public void stopCpAnimation() {
        if (binding == null) return;
        binding.svgaCpNum.stopAnimation();
    }

    public int getLastCpNum() {
        return lastCpNum;
    }

    @Override
    public void onClick(View v) {
        // Uses the current activity from AppActivityTracker rather than this view's context; when
        // there is none, the click does nothing.
        if (v.getId() == R.id.fl_container) {
            Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) return;
            CpNumDialog cpNumDialog = new CpNumDialog(activity);
            cpNumDialog.updateCpNum(lastCpNum);
            DialogQueue.getInstance().enqueue(cpNumDialog);
        }
    }

    /**
     * lastCpNum is updated first, so a later click or isCrossingLimit sees the new value even when
     * the display is skipped for a running animation.
     */
    public void setCpNum(int cpNum, boolean isNeedAnimation) {
        this.lastCpNum = cpNum;
        if (animating) return;
        // Hidden first so an SVGA left from an earlier call does not stay on screen when the new
        // value is at a lower level.
        binding.svgaCpNum.setVisibility(View.INVISIBLE);
        // Below the first limit, or with no limits loaded, only the formatted number shows.
        if (cpLimits == null || cpNum < cpLimits[0]) {
            binding.ivCpNum.setVisibility(View.INVISIBLE);
            binding.tvCpNum.setVisibility(View.VISIBLE);
            binding.tvCpNum.setText(DecimalUtil.format(cpNum));
            return;
        }
        binding.ivCpNum.setVisibility(View.VISIBLE);
        binding.tvCpNum.setVisibility(View.INVISIBLE);
        // Checks run from the highest limit down, so the first match is the level: with limits
        // {10,20,30,40,50}, 35 fails 50 and 40, meets 30 and shows icon 2.
        if (cpNum >= cpLimits[4]) {
            // Plays the level-4 asset once and then switches to the over asset; without animation
            // the over asset is loaded directly.
            if (isNeedAnimation) {
                binding.ivCpNum.setVisibility(View.INVISIBLE);
                animating = true;
                binding.svgaCpNum.setVisibility(View.VISIBLE);
                SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_04.svga");
                binding.svgaCpNum.setCallback(new SvgaCallback(){
                    @Override
                    public void onStep(int frame, double percentage) {}

                    @Override
                    public void onPause() {}

                    @Override
                    public void onFinished() {
                        animating = false;
                        // From here on the SVGA view stands in for the icon at level 4.
                        binding.svgaCpNum.setVisibility(View.VISIBLE);
                        binding.ivCpNum.setVisibility(View.INVISIBLE);
                        SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_over.svga");
                        binding.svgaCpNum.setLoops(0);
                    }

                    @Override
                    public void onRepeat() {}
                });
            } else {
                binding.svgaCpNum.setVisibility(View.VISIBLE);
                binding.ivCpNum.setVisibility(View.INVISIBLE);
                SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_over.svga");
                binding.svgaCpNum.setLoops(0);
            }
            return;
        }
        if (cpNum >= cpLimits[3]) {
            // The icon stays visible under the SVGA; when the animation finishes, the SVGA is
            // hidden and the level icon is set.
            if (isNeedAnimation) {
                animating = true;
                binding.svgaCpNum.setVisibility(View.VISIBLE);
                SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_03.svga");
                binding.svgaCpNum.setCallback(new SvgaCallback(){
                    @Override
                    public void onStep(int frame, double percentage) {}

                    @Override
                    public void onPause() {}

                    @Override
                    public void onFinished() {
                        animating = false;
                        binding.svgaCpNum.stopAnimation();
                        binding.svgaCpNum.setVisibility(View.INVISIBLE);
                        binding.ivCpNum.setImageResource(cpIconResIds[3]);
                    }

                    @Override
                    public void onRepeat() {}
                });
            } else {
                binding.ivCpNum.setImageResource(cpIconResIds[3]);
            }
            return;
        }
        if (cpNum >= cpLimits[2]) {
            if (isNeedAnimation) {
                animating = true;
                binding.svgaCpNum.setVisibility(View.VISIBLE);
                SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_02.svga");
                binding.svgaCpNum.setCallback(new SvgaCallback(){
                    @Override
                    public void onStep(int frame, double percentage) {}

                    @Override
                    public void onPause() {}

                    @Override
                    public void onFinished() {
                        animating = false;
                        binding.svgaCpNum.stopAnimation();
                        binding.svgaCpNum.setVisibility(View.INVISIBLE);
                        binding.ivCpNum.setImageResource(cpIconResIds[2]);
                    }

                    @Override
                    public void onRepeat() {}
                });
            } else {
                binding.ivCpNum.setImageResource(cpIconResIds[2]);
            }
            return;
        }
        if (cpNum >= cpLimits[1]) {
            if (isNeedAnimation) {
                animating = true;
                binding.svgaCpNum.setVisibility(View.VISIBLE);
                SvgaUtils.loadAssetSvga(binding.svgaCpNum, "cp/cp_limit_01.svga");
                binding.svgaCpNum.setCallback(new SvgaCallback(){
                    @Override
                    public void onStep(int frame, double percentage) {}

                    @Override
                    public void onPause() {}

                    @Override
                    public void onFinished() {
                        animating = false;
                        binding.svgaCpNum.stopAnimation();
                        binding.svgaCpNum.setVisibility(View.INVISIBLE);
                        binding.ivCpNum.setImageResource(cpIconResIds[1]);
                    }

                    @Override
                    public void onRepeat() {}
                });
            } else {
                binding.ivCpNum.setImageResource(cpIconResIds[1]);
            }
            return;
        }
        if (cpNum >= cpLimits[0]) {
            if (isNeedAnimation) {
                animating = true;
                // The number is shown and faded out first, then after 300 ms it is replaced by the
                // level 0 icon with the show animation.
                binding.tvCpNum.setVisibility(View.VISIBLE);
                binding.tvCpNum.setText(DecimalUtil.format(cpNum));
                binding.svgaCpNum.setVisibility(INVISIBLE);
                binding.ivCpNum.setVisibility(View.INVISIBLE);
                Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_hide);
                binding.tvCpNum.startAnimation(hideAnim);
                // Swap the number text for the first level icon once the hide animation has run
                binding.tvCpNum.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCpNum.setVisibility(View.INVISIBLE);
                        binding.ivCpNum.setVisibility(View.VISIBLE);
                        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_show);
                        binding.ivCpNum.setImageResource(cpIconResIds[0]);
                        binding.ivCpNum.startAnimation(showAnim);
                        animating = false;
                    }
                }, 300);
            } else {
                binding.ivCpNum.setImageResource(cpIconResIds[0]);
            }
        }
    }

    /**
     * Only replaces the icon set, so the shown icon changes on the next setCpNum; any style other
     * than STYLE_SHALLOW gives the black set.
     */
    public void setStyle(int style) {
        if (style == STYLE_SHALLOW) {
            cpIconResIds = new int[]{
                    R.mipmap.ic_cp_limit_shallow_0,
                    R.mipmap.ic_cp_limit_shallow_1,
                    R.mipmap.ic_cp_limit_shallow_2,
                    R.mipmap.ic_cp_limit_shallow_3
            };
        } else {
            cpIconResIds = new int[]{
                    R.mipmap.ic_cp_limit_black_0,
                    R.mipmap.ic_cp_limit_black_1,
                    R.mipmap.ic_cp_limit_black_2,
                    R.mipmap.ic_cp_limit_black_3
            };
        }
    }
}

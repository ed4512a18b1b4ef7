/*
 * Dialog that shows the goods won from a roll. showRollResult sorts the won items by grade,
 * highest first, and inserts a title entry before each run of one grade. It hands that list to a
 * four-column grid where title rows take the full width. It also shows or hides an auto-decompose
 * summary and adds its fragment count to the shared GoodsNumManager total. adapter is assigned
 * only in initView, so initView must have run before showRollResult; the confirm button closes the
 * dialog, and the decompose button opens the goods package screen and then closes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;

import hwc.app.build.databinding.DialogRollResultBinding;
import hwc.app.build.databinding.ItemRollResultHeaderBinding;
import hwc.app.build.databinding.ItemRollResultItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;

public class RollResultDialog extends BaseBindingDialog3<DialogRollResultBinding> implements View.OnClickListener {
	/**
	 * Grid width in cells: header rows span all of them, item rows take one.
	 */
	public static final int COLUMN_COUNT = 4;

	public RollResultAdapter adapter;
	/**
	 * Sorted list with inserted title entries that the adapter reads; it is null until
	 * showRollResult gets a non-empty list, and while null getItemCount returns 0.
	 */
	public List<RollResultBean.LuckListBean> luckList;

	public RollResultDialog(@NonNull Context context) {
		super(context);
		// RollMachineActivity fills the grid (showRollResult) before show(): the views are set up here.
		create();
	}

	public static RollResultDialog create(Activity activity) {
		return new RollResultDialog(activity);
	}

	public Animation createShowAnimation() {
		return null;
	}

	@Override
	public DialogRollResultBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		return DialogRollResultBinding.inflate(inflater, container, false);
	}

	@Override
	public void initView() {
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// A title spans the whole row, so each grade starts on a fresh line; after three
				// items, a title does not fit the remaining cell and moves to the next row.
				if (adapter.getItemViewType(position) == RollResultAdapter.TYPE_HEADER) {
					return COLUMN_COUNT;
				}
				return 1;
			}
		});
		binding.recyclerView.setLayoutManager(layoutManager);
		adapter = new RollResultAdapter();
		binding.recyclerView.setAdapter(adapter);
		ViewExtraKt.setClickListener(binding.tvConfirm, this);
		ViewExtraKt.setClickListener(binding.tvDecompose, this);
	}

	//按等级降序排序，并在每个等级前插入标题
	public void showRollResult(RollResultBean rollResultBean) {
		// The bean's own list is sorted in place, so the caller's bean sees the new order.
		List<RollResultBean.LuckListBean> curLuckList = rollResultBean.getLuckList();
		if (curLuckList != null && curLuckList.size() > 0) {
			//降序
			Collections.sort(curLuckList, (o1, o2) -> {
				// Comparing o2 against o1 puts higher grades first; o2's grade comes boxed so
				// compareTo can be called on it.
				Integer grade2 = o2.getGoodsGradeInteger();
				int grade1 = o1.getGoodsGrade();
				return grade2.compareTo(grade1);
			});
			// Counts the titles inserted so far, which shift every later index in temp relative to
			// curLuckList.
			int addCount = 0;
			// Titles go into a copy so curLuckList's indices stay fixed while the loop reads
			// grades from it.
			List<RollResultBean.LuckListBean> temp = new ArrayList<>(curLuckList);
			for (int i = 0; i < curLuckList.size(); i++) {
				int grade = curLuckList.get(i).getGoodsGrade();
				if (i == 0) {
					// A first entry already flagged as a title gets no new title, and continue
					// also skips the comparison with the next entry for index 0.
					if (curLuckList.get(i).isHeaderTitle()) {
						continue;
					}
					temp.add(0, RollResultBean.LuckListBean.createTitleBean(grade));
					addCount++;
				}
				if (i != curLuckList.size() - 1) {
					int nextGrade = curLuckList.get(i + 1).getGoodsGrade();
					if (grade != nextGrade) {
						// Example: sorted grades [5,5,3] give title 5 at 0 (addCount 1), no change
						// at i=0, then at i=1 title 3 at index 1+1+1=3, so temp is [T5,5,5,T3,3].
						temp.add(i + 1 + addCount, RollResultBean.LuckListBean.createTitleBean(nextGrade));
						addCount++;
					}
				}
			}
			luckList = temp;
			// Every position may move once titles are inserted, so the whole list is redrawn.
			adapter.notifyDataSetChanged();
			binding.recyclerView.setVisibility(View.VISIBLE);
		} else {
			// Only the grid is hidden; luckList and the adapter keep whatever they held before.
			binding.recyclerView.setVisibility(View.GONE);
		}

		// The summary appears only when the extra consume count is non-zero and the extra-number
		// list has at least one entry.
		if (rollResultBean.getExtraConsumeGoodsNum() == 0 || rollResultBean.getExtraNumInfoBeanList() == null || rollResultBean.getExtraNumInfoBeanList().size() == 0) {
			binding.clAutoDecomposeResult.setVisibility(View.GONE);
		} else {
			binding.clAutoDecomposeResult.setVisibility(View.VISIBLE);
			binding.tvDecomposeDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_auto_decompose_d), rollResultBean.getExtraConsumeGoodsNum()));

			// The count looked up with key 106 is used as the fragment count: it is shown in the
			// dialog and added to the global total.
			int curFragmentNum = RoomMessageHelper.getGoodsNum(rollResultBean.getExtraNumInfoBeanList(), 106);
			binding.tvDecomposeFragmentNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), curFragmentNum));

			// Each call adds to the stored total, so calling showRollResult twice with the same
			// bean counts its fragments twice.
			GoodsNumManager.getInstance().setFragmentNum(GoodsNumManager.getInstance().getFragmentNum() + curFragmentNum);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_confirm) {
			dismiss();
		} else if (id == R.id.tv_decompose) {
			MyGoodsPackageActivity.Companion.start(getContext());
			dismiss();
		}
	}

	/**
	 * Inner (non-static) so it reads the dialog's luckList directly; the view type decides which
	 * holder and layout is created.
	 */
	public class RollResultAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

		public static final int TYPE_ITEM = 102;
		public static final int TYPE_HEADER = 101;

		@Override
		@NonNull
		public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			if (viewType == TYPE_HEADER) {
				return new HeaderViewHolder(ItemRollResultHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
			} else {
				return new ItemViewHolder(ItemRollResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
			}
		}

		@Override
		public int getItemCount() {
			if (luckList == null)
				return 0;
			return luckList.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Reads luckList without a null check, relying on being asked only for positions below
			// getItemCount, which is 0 while the list is null.
			if (luckList.get(position).isHeaderTitle()) {
				return TYPE_HEADER;
			} else {
				return TYPE_ITEM;
			}
		}

		@Override
		public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
			holder.bind(luckList.get(position), position);
		}
	}

	/**
	 * Binds one won item: image, name, count, and an expiry badge whose background, color and text
	 * switch on the expire time.
	 */
	public static class ItemViewHolder extends BindingViewHolder2<RollResultBean.LuckListBean, ItemRollResultItemBinding> {

		public ItemViewHolder(ItemRollResultItemBinding viewBinding) {
			super(viewBinding);
		}

		@Override
		public void bind(RollResultBean.LuckListBean luckListBean, int position) {
			GlideImageUtils.loadImageAuto(binding.ivPic, HostUrlManager.compressImage(luckListBean.getPic()));
			binding.tvName.setText(luckListBean.getName());
			binding.tvGoodsNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), luckListBean.getNum()));
			// 有效期时间， 为0表示无期限
			if (luckListBean.getGoodsExpireTime() == 0) {
				binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
				binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
				binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
			} else {
				binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
				binding.tvGoodDay.setText(TimeFormatter.formatExpireTime(luckListBean.getGoodsExpireTime()));
				binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
			}
		}
	}

	public class HeaderViewHolder extends BindingViewHolder2<RollResultBean.LuckListBean, ItemRollResultHeaderBinding> {

		public HeaderViewHolder(ItemRollResultHeaderBinding viewBinding) {
			super(viewBinding);
		}

		@Override
		public void bind(RollResultBean.LuckListBean luckListBean, int position) {
			int i = luckListBean.getGoodsGrade();
			// Grades 5 and 4 both show five stars, 3 shows four and 2 shows three; any other
			// value, including 1, 0 or a negative grade, gets the grade-1 label with two stars.
			switch (i) {
				case 5:
					binding.tvLevelDesc.setText(R.string.skwy_shop_level_5);
					binding.slvHeadStars.setStartCount(5);
					break;
				case 4:
					binding.tvLevelDesc.setText(R.string.skwy_shop_level_4);
					binding.slvHeadStars.setStartCount(5);
					break;
				case 3:
					binding.tvLevelDesc.setText(R.string.skwy_shop_level_3);
					binding.slvHeadStars.setStartCount(4);
					break;
				case 2:
					binding.tvLevelDesc.setText(R.string.skwy_shop_level_2);
					binding.slvHeadStars.setStartCount(3);
					break;
				default:
					binding.tvLevelDesc.setText(R.string.skwy_shop_level_1);
					binding.slvHeadStars.setStartCount(2);
					break;

			}
		}
	}
}

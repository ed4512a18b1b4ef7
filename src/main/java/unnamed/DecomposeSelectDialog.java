/*
 * Shows a dialog for choosing an automatic decompose grade from six fixed labels and reports the
 * saved choice. initView wires up the clicks, installs GradeAdapter and preselects the grade
 * stored on the current user. Tapping the selector opens an animated list, and tapping a row
 * updates selectedGrade and the label, then closes the list. Confirm shows a loading dialog and
 * asks the lazily built DataPresenter to load data for selectedGrade. The presenter's success or
 * failure callback hides the loading dialog; on success the grade is also saved on the user, the
 * listener is notified and the dialog closes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogAutoDecomposeSelectBinding;
import hwc.app.build.databinding.ItemAutoDecomposeSelectBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DecomposeSelectDialog extends BaseBindingDialog<DialogAutoDecomposeSelectBinding> implements View.OnClickListener, ProtocolMvp.View {
	@org.jetbrains.annotations.NotNull
	public static final Companion Companion = new Companion(null);
	@org.jetbrains.annotations.NotNull
	public static final String[] GRADE_LABELS = { "不自动分解", "2星及以下", "3星及以下", "4星及以下", "5星及以下", "全部分解" };

	/**
	 * Index into GRADE_LABELS. It is changed by selectGrade and by row clicks, and read when
	 * highlighting rows and when confirming.
	 */
	public int selectedGrade;

	@org.jetbrains.annotations.Nullable
	public OnGradeSelectedListener listener;

	public GradeAdapter adapter;

	/**
	 * Builds a DataPresenter bound to this dialog on the first getPresenter() call, which in this
	 * class happens only on confirm.
	 */
	@org.jetbrains.annotations.NotNull
	public final Lazy<?> presenter$delegate;


	public DecomposeSelectDialog(@org.jetbrains.annotations.NotNull Context context) {
		super(context, R.style.Dialog);
		Intrinsics.checkNotNullParameter(context,"context");
		this.presenter$delegate = LazyKt.lazy(() -> createPresenter$lambda$0(this));
	}

	/**
	 * These static bridges let the row holder and its click lambda reach the label array,
	 * selectedGrade, the label text and hideList.
	 */
	public static final String[] access$getGRADE_LABELS$cp() {
		return GRADE_LABELS;
	}

	public static final int access$getSelectedGrade$p(DecomposeSelectDialog dialog) {
		return dialog.selectedGrade;
	}

	public static final void access$hideList(DecomposeSelectDialog dialog) {
		dialog.hideList();
	}

	public static final void access$setSelectedGrade$p(DecomposeSelectDialog dialog, int grade) {
		dialog.selectedGrade = grade;
	}

	public static final void access$setLabelText(DecomposeSelectDialog dialog, String text) {
		dialog.setLabelText(text);
	}

	public final void setLabelText(String text) {
		this.binding.tvSelectText.setText(text);
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for a grade outside 0 to 5, including an out-of-range
	 * value stored on the user.
	 */
	public final void selectGrade(int grade) {
		this.selectedGrade = grade;
		this.setLabelText(GRADE_LABELS[grade]);
	}

	public final void showList() {
		this.binding.recyclerView.setVisibility(View.VISIBLE);
		RecyclerView.Adapter<?> listAdapter = this.adapter;
		// adapter is only created in initView, so calling this method earlier throws an
		// uninitialized-property exception.
		if(listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			listAdapter = null;
		}

		// Rebinding every row moves the highlight to the current selectedGrade before the list
		// appears.
		listAdapter.notifyDataSetChanged();
		// The Y scale goes from 0 to 1 with the pivot at half the width and at the top edge, both
		// relative to the view itself, so the list unrolls downward over 200 ms.
		Animation animation = new ScaleAnimation(1.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.0F);
		animation.setDuration(200L);
		this.binding.recyclerView.startAnimation(animation);
	}

	public final void hideList() {
		Animation animation = new ScaleAnimation(1.0F, 1.0F, 1.0F, 0.0F, 1, 0.5F, 1, 0.0F);
		animation.setDuration(200L);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation anim) {
			}

			@Override
			public void onAnimationRepeat(Animation anim) {
			}

			@Override
			public void onAnimationEnd(Animation anim) {
				// The list is hidden only after the shrink finishes, so it stays visible while it
				// animates; until then onClick still sees it as visible.
				DecomposeSelectDialog.this.binding.recyclerView.setVisibility(View.GONE);
			}
		});
		this.binding.recyclerView.startAnimation(animation);
	}

	@Override
	public void onClick(@org.jetbrains.annotations.Nullable View view) {
		// While the list is open, any click only closes it.
		if(this.binding.recyclerView.getVisibility() == 0) {
			this.hideList();
		} else {
			Integer id;
			if(view != null) {
				id = Integer.valueOf(view.getId());
			} else {
				id = null;
			}

			// Confirm shows the shared loading dialog, which is dismissed only in
			// onDecomposeSucceeded or onDecomposeFailed.
			if(id != null && id.intValue() == R.id.tv_confirm) {
				LoadingDialog.getInstance(this.getContext()).show();
				this.getPresenter().loadData(this.selectedGrade);
			} else {
				if(id == null || id.intValue() != R.id.tv_cancel) {
					// clWall has a listener but no branch of its own, so when the list is closed
					// its click reaches this return and does nothing.
					if(id != null && id.intValue() == R.id.fl_select) {
						this.showList();
					}
                    return;
				}

				this.dismiss();
			}
		}
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public DialogAutoDecomposeSelectBinding inflateBinding(
			@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater,
			@org.jetbrains.annotations.NotNull ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(layoutInflater,"inflater");
		Intrinsics.checkNotNullParameter(viewGroup,"viewGroup");
		DialogAutoDecomposeSelectBinding binding = DialogAutoDecomposeSelectBinding.inflate(layoutInflater, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
		return binding;
	}

	@Override
	public void initView() {
		this.setCanceledOnTouchOutside(false);
		// All four views send their throttled clicks to onClick, which tells them apart by view
		// id.
		ViewExtraKt.setThrottledClickListener$default(this.binding.tvConfirm, this, 0L, 2, null);
		ViewExtraKt.setThrottledClickListener$default(this.binding.clWall, this, 0L, 2, null);
		ViewExtraKt.setThrottledClickListener$default(this.binding.tvCancel, this, 0L, 2, null);
		ViewExtraKt.setThrottledClickListener$default(this.binding.flSelect, this, 0L, 2, null);
		this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
		GradeAdapter gradeAdapter = this.adapter = new GradeAdapter();
		this.binding.recyclerView.setAdapter(gradeAdapter);
		// Preselects the grade already saved on the current user, which also sets the label before
		// the user picks anything.
		this.selectGrade(UserManager.getInstance().getSelfUser().userGoodsDecomposeGrade);
	}

	public final ProtocolMvp.Presenter getPresenter() {
		return (ProtocolMvp.Presenter)this.presenter$delegate.getValue();
	}

	public final void setListener(@org.jetbrains.annotations.NotNull OnGradeSelectedListener callback) {
		Intrinsics.checkNotNullParameter(callback,"callback");
		this.listener = callback;
	}

	public static final DataPresenter createPresenter$lambda$0(
			DecomposeSelectDialog dialog) {
		return new DataPresenter(dialog);
	}

	@Override
	public void onDecomposeSucceeded(int grade) {
		LoadingDialog.getInstance(this.getContext()).dismiss();
		// The grade passed in by the presenter is stored on the user, while the listener receives
		// selectedGrade.
		UserManager.getInstance().getSelfUser().userGoodsDecomposeGrade = grade;
		OnGradeSelectedListener callback = this.listener;
		if(callback != null) {
			callback.onGradeSelected(this.selectedGrade);
		}

		this.dismiss();
	}

	@Override
	public void onDecomposeFailed(int code) {
		LoadingDialog.getInstance(this.getContext()).dismiss();
		// The dialog stays open so the user can confirm again or cancel, and the code goes to the
		// shared error handler.
		SkwyCommonUtils.handleErrorCode(code);
	}

	public static final class Companion {
		public Companion() {
		}
        public Companion(DefaultConstructorMarker marker) {
			this();
		}

		@org.jetbrains.annotations.NotNull
		public final String[] getGRADE_LABELS() {
			return DecomposeSelectDialog.access$getGRADE_LABELS$cp();
		}
	}

	public final class GradeViewHolder extends BaseViewHolder2<String, ItemAutoDecomposeSelectBinding> {
		public GradeViewHolder(@org.jetbrains.annotations.NotNull ItemAutoDecomposeSelectBinding binding) {
			super(binding);
			Intrinsics.checkNotNullParameter(binding,"binding");
		}

		public static final Unit bind$lambda_u243_u24lambda_u242_u24lambda_u241(DecomposeSelectDialog $this_ktx,
																		   int $p,
																		   String $this_with,
																		   View it) {
			Intrinsics.checkNotNullParameter(it,"it");
			DecomposeSelectDialog.access$setSelectedGrade$p($this_ktx, $p);
			DecomposeSelectDialog.access$setLabelText($this_ktx, $this_with);
			DecomposeSelectDialog.access$hideList($this_ktx);
			return Unit.INSTANCE;
		}

		@Override
		public void bind(@org.jetbrains.annotations.NotNull String data, int position) {
			Intrinsics.checkNotNullParameter(data,"data");
			if(position == 0) {
				// The first row has no top divider; every later row shows one.
				this.binding.viewLineTop.setVisibility(View.GONE);
			} else {
				this.binding.viewLineTop.setVisibility(View.VISIBLE);
			}

			// Only the row whose position equals selectedGrade gets the main highlight colour.
			if(DecomposeSelectDialog.access$getSelectedGrade$p(DecomposeSelectDialog.this) == position) {
				this.binding.tvName.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
			} else {
				this.binding.tvName.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3ffffff));
			}

			this.binding.tvName.setText(data);
			View itemView = this.itemView;
			DecomposeSelectDialog dialog = DecomposeSelectDialog.this;
			// The block captures this bind's position and label, and a recycled holder gets a new
			// block the next time it is bound.
			ViewExtraKt.setThrottledClickBlock$default(itemView, 0L,
					view -> bind$lambda_u243_u24lambda_u242_u24lambda_u241(dialog, position, data, (View) view), 1, null);
		}
	}

	public final class GradeAdapter extends RecyclerView.Adapter<GradeViewHolder> {
		@Override
		public int getItemCount() {
			// Always six rows, one for each GRADE_LABELS entry.
			return DecomposeSelectDialog.Companion.getGRADE_LABELS().length;
		}

		@Override
		@org.jetbrains.annotations.NotNull
		public GradeViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
			Intrinsics.checkNotNullParameter(viewGroup,"parent");
			ItemAutoDecomposeSelectBinding binding = ItemAutoDecomposeSelectBinding.inflate(
					LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
			return new GradeViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@org.jetbrains.annotations.NotNull GradeViewHolder holder, int position) {
			Intrinsics.checkNotNullParameter(holder,"holder");
			// The row's position doubles as its grade value.
			holder.bind(DecomposeSelectDialog.Companion.getGRADE_LABELS()[position], position);
		}
	}

	public interface OnGradeSelectedListener {
		/**
		 * Receives selectedGrade after the presenter reports success, just before the dialog
		 * dismisses.
		 */
		void onGradeSelected(int value);
	}
}

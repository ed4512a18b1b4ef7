/*
 * Feeds a RecyclerView with one cell per string in expressions and wires each cell's clicks back
 * to an OnFaceActionListener. The type from getItemViewType decides which layout and holder
 * onCreateViewHolder inflates. onBindViewHolder then passes the holder either the expression at
 * that position or an empty string. The listener field is read at click time, so reassigning it
 * affects cells already on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hwc.app.build.databinding.ItemChatFaceSmallBinding;
import hwc.app.build.databinding.ItemChatFaceSmallDelBinding;

public class ChatFaceAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
    public static final int TYPE_FACE = 0;
    public static final int TYPE_DELETE = 1;
    /**
     * Strings are shown in array order, and the array's length is the item count, so it must be
     * non-null before the adapter is attached.
     */
    public String[] expressions;
    public OnFaceActionListener listener;

    public ChatFaceAdapter(String[] expressions, OnFaceActionListener listener) {
        this.expressions = expressions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return expressions.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last expression maps to the delete type; every index inside
        // the array maps to a face.
        if (position == expressions.length) {
            return TYPE_DELETE;
        }
        return TYPE_FACE;
    }

    @NonNull
    @Override
    public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FACE:
                ItemChatFaceSmallBinding viewBinding = ItemChatFaceSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FaceViewHolder(viewBinding);
            case TYPE_DELETE:
                ItemChatFaceSmallDelBinding delBinding = ItemChatFaceSmallDelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DeleteViewHolder(delBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
        // This dispatches on the holder's class, not on the view type. Face holders get their
        // string, and any other holder gets an empty string.
        if (holder instanceof FaceViewHolder) {
            holder.bind(expressions[position], position);
        } else {
            holder.bind("", position);
        }
    }


    public class FaceViewHolder extends BindingViewHolder2<String, ItemChatFaceSmallBinding> {

        public FaceViewHolder(ItemChatFaceSmallBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String face, int position) {
            binding.tvSmallFace.setText(face);
            // The click handler captures this cell's string, so a recycled holder gets a fresh
            // listener on every bind.
            binding.tvSmallFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFaceClick(face);
                    }
                }
            });
        }
    }

    public class DeleteViewHolder extends BindingViewHolder2<String, ItemChatFaceSmallDelBinding> {

        public DeleteViewHolder(ItemChatFaceSmallDelBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            // Delete cells carry no data, so a click only notifies onDeleteClick.
            binding.ivDelFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                }
            });
        }
    }


    public interface OnFaceActionListener {
        void onFaceClick(String face);

        void onDeleteClick();

        void onClose();
    }
}

/*
 * Holds the item list for a RecyclerView of view-binding rows and leaves filling each row to
 * subclasses. setItems diffs the old list against the new one with DiffUtil, copies the new
 * elements in, then sends the change notifications to this adapter. onBindViewHolder casts each
 * holder to BindingViewHolder and passes its binding and item to bindItem.
 */
package app.ui.comment;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BindingAdapter<E, V extends ViewBinding> extends RecyclerView.Adapter {
    public List<E> items = new ArrayList<>();

    public void setItems(final List<E> value) {
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Both checks use Objects.equals, so an item that no longer equals its old version
                // is reported as a removal plus an insertion, not as a changed row.
                return Objects.equals(items.get(oldItemPosition), value.get(newItemPosition));
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(items.get(oldItemPosition), value.get(newItemPosition));
            }

            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return value.size();
            }
        };

        // The diff is computed before the clear because the callback reads items as the old list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

        items.clear();
        items.addAll(value);

        // dispatch updates to this adapter instead of listener
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder not created as a BindingViewHolder fails this cast.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        bindItem((BindingViewHolder<V>) viewHolder, viewHolder.getBindingAdapterPosition(),
                ((V) viewHolder.binding),
                items.get(viewHolder.getBindingAdapterPosition())
        );
    }

    public abstract void bindItem(BindingViewHolder<V> viewHolder, int position, V binding, E item);

}

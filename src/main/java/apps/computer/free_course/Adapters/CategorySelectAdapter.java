package apps.computer.free_course.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.R;
import apps.computer.free_course.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists categories with a check-mark view and keeps the selection state on each Category object.
 * In single-select mode it clears other selections before forwarding each tap to the outer
 * listener.
 */
public class CategorySelectAdapter extends RecyclerView.Adapter implements SelectableCategoryViewHolder.OnItemSelectedListener {
    private final List<Category> mValues;
    private boolean isMultiSelectionEnabled = false;
    SelectableCategoryViewHolder.OnItemSelectedListener listener;
    Activity activity;
    public CategorySelectAdapter(SelectableCategoryViewHolder.OnItemSelectedListener listener, List<Category> items, boolean isMultiSelectionEnabled, Activity activity) {
        this.listener = listener;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        this.activity = activity;
        // The list is copied so later changes to the caller's list don't change the adapter's
        // size. The Category objects are shared, so selection changes show up in the caller's
        // items.
        mValues = new ArrayList<>();
        for (Category category : items) {
            mValues.add(category);
        }
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it #will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unneeded {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ViewHolder, int)
     */
    @Override
    public SelectableCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_select, parent, false);
        return new SelectableCategoryViewHolder(view, this);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     * Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(ViewHolder, int, List)} instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SelectableCategoryViewHolder selectableViewHolder = (SelectableCategoryViewHolder) holder;
        Category category = mValues.get(position);
        selectableViewHolder.text_view_item_category_item_select.setText(category.getTitle());
        // The theme's built-in check-box or radio drawable is chosen to match the selection mode.
        // The drawable is resolved from the theme on every bind.
        if (isMultiSelectionEnabled) {
            TypedValue typedValue = new TypedValue();
            Context context = selectableViewHolder.textView.getContext();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, typedValue, true);
            selectableViewHolder.textView.setCheckMarkDrawable(typedValue.resourceId);
        } else {
            TypedValue typedValue = new TypedValue();
            Context context = selectableViewHolder.textView.getContext();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(android.R.attr.listChoiceIndicatorSingle, typedValue, true);
            selectableViewHolder.textView.setCheckMarkDrawable(typedValue.resourceId);
        }

        // The holder keeps the bound item so its click handler can pass that exact Category back
        // through onItemSelected.
        selectableViewHolder.mItem = category;
        // The checked state comes from the model on every bind, so recycled views don't keep a
        // stale check.
        selectableViewHolder.setChecked(selectableViewHolder.mItem.isSelected());
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public List<Category> getSelectedItems() {
        List<Category> selectedItem = new ArrayList<>();
        for (Category item : mValues) {
            if (item.isSelected()) {
                selectedItem.add(item);
            }
        }
        return selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type only reflects the mode, which is fixed at construction, so all rows share
        // one type.
        return isMultiSelectionEnabled ? 2 : 1;
    }

    /**
     * The holder is expected to toggle the item's selected flag before calling this. The flag is
     * then read as the new state.
     */
    @Override
    public void onItemSelected(Category selectedItem) {
        if (!isMultiSelectionEnabled) {
            for (Category item : mValues) {
                // Single-select: every other selected item is cleared. The tapped item is left
                // selected only if its own flag is already set, so tapping it again can leave
                // nothing selected.
                if (!item.equals(selectedItem) && item.isSelected()) {
                    item.setSelected(false);
                } else if (item.equals(selectedItem) && selectedItem.isSelected()) {
                    item.setSelected(true);
                }
            }
            // A full refresh redraws every row, including rows whose selection was just cleared.
            notifyDataSetChanged();
        }
        // The outer listener is called in both modes, after the single-select cleanup has run.
        listener.onItemSelected(selectedItem);
    }
}

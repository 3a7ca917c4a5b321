package apps.computer.free_course.Adapters;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.R;
import apps.computer.free_course.model.Category;

/**
 * One category row. A tap toggles the bound item's selected flag, then hands the item to the
 * listener, which reads the flag as the new state.
 */
public class SelectableCategoryViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemSelectedListener {
        void onItemSelected(Category item);
    }

    /**
     * Set to the same view as textView in the constructor, so both fields name one
     * CheckedTextView.
     */
    TextView text_view_item_category_item_select;
    CheckedTextView textView;
    Category mItem;
    OnItemSelectedListener itemSelectedListener;

    public SelectableCategoryViewHolder(View view, OnItemSelectedListener listener) {
        super(view);
        itemSelectedListener = listener;
        // One CheckedTextView shows both the title and the check mark.
        textView = view.findViewById(R.id.text_view_item_category_item_select);
        text_view_item_category_item_select = textView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItem.setSelected(!mItem.isSelected());
                // Draws the new state before the listener runs, so the row already shows it when
                // the listener reacts.
                setChecked(mItem.isSelected());
                itemSelectedListener.onItemSelected(mItem);
            }
        });
    }

    /**
     * Changes only the check mark; the bound item's flag is left as it is.
     */
    public void setChecked(boolean value) {
        textView.setChecked(value);
    }
}

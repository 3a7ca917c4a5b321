/*
 * Builds one unselected Category per title in the categories string array and shows them through a
 * single-choice CategorySelectAdapter, passing itself as the tap listener. The holder flips the
 * flag before calling back, so onItemSelected sees the state after the tap.
 */
package apps.computer.free_course.ui.Activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.Adapters.CategorySelectAdapter;
import apps.computer.free_course.Adapters.SelectableCategoryViewHolder;
import apps.computer.free_course.R;
import apps.computer.free_course.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the course categories for a single choice and names the chosen one in a toast.
 */
public class MainActivity extends AppCompatActivity implements SelectableCategoryViewHolder.OnItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Category> categories = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.categories)) {
            categories.add(new Category(title));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view_categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The false flag gives single choice, where a new pick clears the old one, as
        // MainActivityTest checks.
        recyclerView.setAdapter(new CategorySelectAdapter(this, categories, false, this));
    }

    @Override
    public void onItemSelected(Category item) {
        // A tap that clears the row arrives with selected false and shows nothing.
        if (item.isSelected()) {
            Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Fills a card list in three steps: onCreate asks listUrl for the address, a worker thread
 * downloads and parses it through fetchList, and the main thread then attaches a
 * CSK_DetailsAdapter or shows a toast on failure. The recyclerView field is the one piece of
 * shared state; it is set before the thread starts and touched again only on the main thread.
 */
package apps.computer.free_course.com_short_key;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.Leaning_Funda.DataProvider;
import apps.computer.free_course.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads a course list from the server on a background thread and shows each record as a card.
 * The other sections' screens extend this one and only give their own list URL.
 */
public class CSK__MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.csk_main);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The URL is read once, on the main thread, so a later change to a static URL field
        // affects only the next screen created.
        final String url = listUrl();
        // Android forbids network access on the main thread, so the fetch runs here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<DataProvider> arrayList = fetchList(url);
                    // Views may be changed only on the main thread, so the result is posted back
                    // to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setAdapter(new CSK_DetailsAdapter(CSK__MainActivity.this, arrayList));
                        }
                    });
                } catch (IOException | JSONException e) {
                    // Refused connections, error statuses (for which getInputStream throws) and
                    // malformed JSON or a missing key all end here, and no adapter is set.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CSK__MainActivity.this,
                                    "The list could not be loaded", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    protected String listUrl() {
        return CSK_Constants.Base_URl;
    }

    /**
     * The server answers a JSON array of {"name", "thumbnail", "description"}; the thumbnail is a
     * path under CSK_Constants.Image_URl.
     */
    private static ArrayList<DataProvider> fetchList(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The stream is closed and the connection released even when reading fails.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        JSONArray records = new JSONArray(body.toString("UTF-8"));
        ArrayList<DataProvider> arrayList = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            // A thumbnail path such as img/a.png becomes Image_URl followed by img/a.png;
            // getString throws on a missing key, which drops the whole list.
            arrayList.add(new DataProvider(record.getString("name"),
                    CSK_Constants.Image_URl + record.getString("thumbnail"),
                    record.getString("description")));
        }
        return arrayList;
    }
}

/*
 * Binds a list of DataProvider items to cards showing a capitalised name and a Glide-loaded
 * thumbnail. Binding is posted to a Handler, so it runs after onBindViewHolder returns. Tapping a
 * card opens CSK_DescriptionActivity with the item's name, thumbnail and description as extras.
 * The view fields are shared by the whole adapter and are reassigned on every bind.
 */
package apps.computer.free_course.com_short_key;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.Leaning_Funda.DataProvider;
import apps.computer.free_course.R;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class CSK_DetailsAdapter extends RecyclerView.Adapter<CSK_DetailsAdapter.ItemViewHolder> {

    /**
     * These hold whichever row was bound most recently, not one per holder.
     */
    RoundedImageView thumbnail;
    TextView textView;
    CardView cardViewClick;


    Context context;
    private InterstitialAd Admob_InterstitialAd;

    ArrayList<DataProvider> arrayList ;

    public CSK_DetailsAdapter(Context context, ArrayList<DataProvider> arrayList) {

        this.context = context;
        // The list is kept by reference, so the item count and the bound data follow the caller's
        // list.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the view is not attached here; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.csk_item_box,null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // position is final and captured at bind time; the posted work reads the list at that
        // index when it runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                cardViewClick = holder.itemView.findViewById(R.id.cardViewClick);
                textView =holder.itemView.findViewById(R.id.item_textView);

                // The name is capitalised first and then parsed as HTML.
                textView.setText(Html.fromHtml(CapsFirst(arrayList.get(position).getName())));
                thumbnail = holder.itemView.findViewById(R.id.imageView_subCat_adapter);
                Glide.with(context).load(arrayList.get(position).getThumbnail()).into(thumbnail);

                cardViewClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The name goes under CSK_Constants.Name and the description under
                        // CSK_Constants.Tag.
                        context.startActivity(new Intent(context , CSK_DescriptionActivity.class)

                                .putExtra(CSK_Constants.Name, CapsFirst(arrayList.get(position).getName()))

                                .putExtra(String.valueOf(thumbnail),arrayList.get(position).getThumbnail())
                                .putExtra(CSK_Constants.Tag, arrayList.get(position).getDescription())
                        );
                    }
                });
            }

            private void Admob_requestNewInterstitial() {
                AdRequest adRequest =
                        new AdRequest.Builder().build();

                Admob_InterstitialAd.loadAd(adRequest);
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    /**
     * Uppercases the first character of each space-separated word and keeps the rest. split drops
     * trailing empty pieces, so " ctrl  c " becomes ["", "ctrl", "", "c"] and then " Ctrl  C".
     * Leading and inner double spaces survive, but trailing spaces are lost.
     */
    String CapsFirst(String str) {
        String[] words = str.split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // empty words come from repeated or leading spaces
            if (!words[i].isEmpty()) {
                ret.append(Character.toUpperCase(words[i].charAt(0)));
                ret.append(words[i].substring(1));
            }
            if (i < words.length - 1) {
                ret.append(' ');
            }
        }
        return ret.toString();
    }

    /**
     * Keeps no view references; rows are looked up again on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}

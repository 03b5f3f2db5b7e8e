/*
 * Fills a list of search suggestions. Each row shows a photo and a name, plus the code when
 * present, with the query text coloured. Rows are reused through convertView. Each call installs
 * an AdapterClickListener carrying the row position, the search click type and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avatarfirst.avatargenlib.AvatarGenerator.AvatarBuilder;
import app.ecommerce.adapters.AdapterClickListener;
import app.resources2.ColorRes;
import app.resources2.ViewIds;

import com.alsatix.doctime.models.ModelSuggestion;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class SuggestionArrayAdapter extends ArrayAdapter<ModelSuggestion> {

    public final Context context;
    /**
     * This is the same list object given to the ArrayAdapter constructor; getItem and getCount
     * read it directly.
     */
    public final ArrayList<ModelSuggestion> suggestions;
    public final SuggestionClickListener listener;
    /**
     * Set once at construction, so highlighting a different query needs a new adapter.
     */
    public final String query;
    public final int layoutRes;

    public SuggestionArrayAdapter(Context context, String query, @LayoutRes final int mResource, ArrayList<ModelSuggestion> list, SuggestionClickListener listener) {
        super(context, mResource, list);
        this.context = context;
        this.listener = listener;
        this.suggestions = list;
        this.query = query;
        this.layoutRes = mResource;
    }

    @Override
    public ModelSuggestion getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in; otherwise the recycled view
        // is rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
        // A tap reports this row's position to the SuggestionClickHandler, which opens the choice.
        convertView.setOnClickListener(new AdapterClickListener(position, AdapterClickListener.ADAPTER_CLICK_SEARCH, this));

        ModelSuggestion item = getItem(position);

        // The views are looked up on every call, since no holder object caches them.
        CircleImageView itemImage = convertView.findViewById(ViewIds.img_item);
        TextView itemText = convertView.findViewById(ViewIds.txt_item);
        TextView itemSubText = convertView.findViewById(ViewIds.txt_item_sub);

        // A null item skips all text and image setting for the row.
        if (item != null) {
            if (item.code != null) {
                itemText.setText(item.name + " (" + item.code + ")");

                // The label is the name followed by the code in parentheses, for example "Name
                // (X1)". It is passed with the query and the rose colour to FormatUtils, and the
                // formatted result is the text that stays on the row.
                itemText.setText(FormatUtils.makeTextColorUpperAndLowerCase(context, item.name + " (" + item.code + ")", query, ColorRes.color_red_rose));
            } else {
                itemText.setText(item.name);
                itemText.setText(FormatUtils.makeTextColorUpperAndLowerCase(context, item.name, query, ColorRes.color_red_rose));
            }

            itemImage.setVisibility(View.VISIBLE);

            // The placeholder avatar is labelled with the item name, or "Doctor" when the name is
            // null or empty.
            ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, itemImage, item.photo,
                    new AvatarBuilder(context)
                            .setLabel(item.name == null || item.name.isEmpty() ? "Doctor" : item.name)
                            .setAvatarSize(128)
                            .setTextSize(30)
                            .useRandomColor(false)
                            .toSquare()
                            .toCircle()
                            .build()
            );
        }

        return convertView;
    }

    /**
     * Declares no methods; the constructor receives an instance and stores it in listener.
     */
    public interface SuggestionClickListener {
    }
}

/*
 * Turns a list of LocaleInfo entries into rows of a language list view. getView inflates a row
 * once and caches its child views in a ViewHolder kept as the view's tag. On each bind it sets the
 * label, a background chosen by row position, the tick and the unavailable state. getCount,
 * getItem and getView all read the same list, so they agree as long as the list is not changed
 * between the list view's calls.
 */
package com.alipay.wallethk.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.ArrayList;

/**
 * Backs the language list. It ticks the entry whose languageId equals selectedLanguageId and dims
 * entries marked unavailable. The list is kept by reference, not copied, so changes made by the
 * caller show up on the next redraw.
 */
@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageAdapter extends BaseAdapter {
    public static ChangeQuickRedirect redirectTarget;
    private final LayoutInflater inflater;
    private final ArrayList<LocaleInfo> locales;
    /**
     * Package-visible and not final, so code in this package can change which row is ticked;
     * getView compares it with each entry's languageId on every bind.
     */
    int selectedLanguageId;

    @MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
    static class ViewHolder {
        TextView nameView;
        RelativeLayout itemBackground;
        ImageView selectedView;
        TextView unavailableView;

        private ViewHolder() {
        }
    }

    public LanguageAdapter(Context context, ArrayList<LocaleInfo> locales, int selectedLanguageId) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.locales = locales;
        this.selectedLanguageId = selectedLanguageId;
    }

    public int getCount() {
        if (redirectTarget != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirectTarget, false, "7", new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        return this.locales.size();
    }

    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException, as ArrayList.get does.
     */
    public final LocaleInfo getLocaleInfo(int index) {
        if (redirectTarget != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, redirectTarget, false, "8", new Class[]{Integer.TYPE}, LocaleInfo.class);
            if (proxy.isSupported) {
                return (LocaleInfo) proxy.result;
            }
        }
        return this.locales.get(index);
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getLocaleInfo(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (redirectTarget != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent}, this, redirectTarget, false, "9", new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
        }
        // A null convertView means no recycled row is available. A new one is then inflated
        // without being attached to parent, and its holder is stored as the tag; otherwise the tag
        // stored here earlier is read back.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.language_item, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.nameView = convertView.findViewById(R.id.language_name);
            viewHolder.selectedView = convertView.findViewById(R.id.language_selected);
            viewHolder.itemBackground = convertView.findViewById(R.id.language_item_bg);
            viewHolder.unavailableView = convertView.findViewById(R.id.text_unavailable_state);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LocaleInfo localeInfo = this.locales.get(position);
        // The content description joins name and id with no separator; for example, displayName
        // "English" and languageId 2 give "English2".
        convertView.setContentDescription(localeInfo.displayName + localeInfo.languageId);
        viewHolder.nameView.setText(localeInfo.displayName);
        // Position 0 gets the top shape, the last position the bottom shape and all others the
        // middle shape. Three rows come out as top, middle, bottom, and a single row gets the top
        // shape because the first test wins.
        if (position == 0) {
            viewHolder.itemBackground.setBackgroundResource(com.alipay.mobile.ui.R.drawable.table_square_top_selector);
        } else if (position == this.locales.size() - 1) {
            viewHolder.itemBackground.setBackgroundResource(com.alipay.mobile.ui.R.drawable.table_square_bottom_selector);
        } else {
            viewHolder.itemBackground.setBackgroundResource(com.alipay.mobile.ui.R.drawable.table_square_middle_selector);
        }
        // Both branches of each state are set on every bind, because a recycled row still carries
        // the tick, alpha and enabled state of the entry it showed before.
        if (localeInfo.languageId == this.selectedLanguageId) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedView.setVisibility(View.INVISIBLE);
        }
        // An unavailable entry shows its unavailable label, draws the name at 40% opacity and
        // disables the background view; an available entry hides the label, restores full opacity
        // and re-enables the background.
        if (localeInfo.available) {
            viewHolder.unavailableView.setVisibility(View.GONE);
            viewHolder.nameView.setAlpha(1.0f);
            viewHolder.itemBackground.setEnabled(true);
        } else {
            viewHolder.unavailableView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setAlpha(0.4f);
            viewHolder.itemBackground.setEnabled(false);
        }
        return convertView;
    }
}

// Stand-in for citypickerview's CityPicker (com.lljjcoder; not served by any registry): a dialog with a
// province list and a city list, built in code. Confirm hands (province, city) to the listener. The
// places are the app's assets/cityAll.txt (CityInfo JSON: provinces have parentNum "000000" or a
// childList, cities name their province's code in parentNum); without it only the given defaults show.
// The wheel options (cyclic, visible items) shape the list height only.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {
    private final Builder b;
    private final Map<String, List<String>> places = new LinkedHashMap<>();
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        b = builder;
        load();
        if (places.isEmpty()) {
            List<String> cities = new ArrayList<>();
            cities.add(b.city);
            places.put(b.province, cities);
        }
    }

    /** Reads provinces and their cities from assets/cityAll.txt, keeping the file's order. */
    private void load() {
        try {
            InputStream in = b.context.getAssets().open("cityAll.txt");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            in.close();
            JSONArray all = new JSONArray(out.toString("UTF-8"));
            Map<String, String> provinceByCode = new LinkedHashMap<>();
            List<JSONObject> cities = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                String parent = o.optString("parentNum", "");
                JSONArray children = o.optJSONArray("childList");
                if (children != null || parent.isEmpty() || parent.matches("0+")) {
                    provinceByCode.put(o.optString("cityCode"), o.optString("cityName"));
                    cityList(o.optString("cityName"));
                    for (int j = 0; children != null && j < children.length(); j++) {
                        cityList(o.optString("cityName")).add(children.getJSONObject(j).optString("cityName"));
                    }
                } else {
                    cities.add(o);
                }
            }
            for (JSONObject c : cities) {
                String province = provinceByCode.get(c.optString("parentNum"));
                if (province == null) province = c.optString("parentName");
                cityList(province).add(c.optString("cityName"));
            }
        } catch (Exception e) {
            places.clear();
        }
    }

    private List<String> cityList(String province) {
        List<String> list = places.get(province);
        if (list == null) places.put(province, list = new ArrayList<>());
        return list;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context c = b.context;
        final Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        TextView cancel = text(c, "取消", Color.parseColor(b.cancelTextColor));
        TextView title = text(c, b.title, b.textColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(c, "确定", Color.parseColor(b.confirmTextColor));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        final List<String> provinces = new ArrayList<>(places.keySet());
        final Column provinceColumn = new Column(provinces, Math.max(0, provinces.indexOf(b.province)));
        List<String> firstCities = places.get(provinces.get(provinceColumn.selected));
        final Column cityColumn = new Column(new ArrayList<>(firstCities), Math.max(0, firstCities.indexOf(b.city)));
        LinearLayout lists = new LinearLayout(c);
        int rowHeight = Math.round((b.textSize + 2 * b.itemPadding + 8) * c.getResources().getDisplayMetrics().density);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * b.visibleItemsCount));
        lists.addView(provinceColumn.list(c), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        lists.addView(cityColumn.list(c), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        provinceColumn.onPick = new Runnable() {
            @Override
            public void run() {
                cityColumn.items.clear();
                cityColumn.items.addAll(places.get(provinces.get(provinceColumn.selected)));
                cityColumn.selected = 0;
                cityColumn.notifyDataSetChanged();
            }
        };

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String province = provinces.get(provinceColumn.selected);
                String city = cityColumn.items.isEmpty() ? "" : cityColumn.items.get(cityColumn.selected);
                // The listener gets only the province and the city here, while the real picker
                // also passes the district.
                if (listener != null) listener.onSelected(province, city);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView text(Context c, String s, int color) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(b.textSize + 2);
        int pad = Math.round(12 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** One list of names; the picked row is shaded. */
    private class Column extends BaseAdapter {
        final List<String> items;
        int selected;
        Runnable onPick;

        Column(List<String> items, int selected) {
            this.items = items;
            this.selected = selected;
        }

        ListView list(Context c) {
            ListView lv = new ListView(c);
            lv.setAdapter(this);
            lv.setSelection(selected);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A row is picked by tapping it, while the real picker's wheels pick the row
                    // scrolled to the centre.
                    selected = position;
                    notifyDataSetChanged();
                    if (onPick != null) onPick.run();
                }
            });
            return lv;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = Math.round(b.itemPadding * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(b.textSize);
            tv.setTextColor(b.textColor);
            tv.setText(items.get(position));
            tv.setBackgroundColor(position == selected ? 0xFFE8E8E8 : Color.TRANSPARENT);
            return tv;
        }
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private int visibleItemsCount = 5;
        private int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        /** No district column is shown, so this default is not used. */
        public Builder district(String district) {
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder itemPadding(int itemPadding) {
            this.itemPadding = itemPadding;
            return this;
        }

        /** Only the province and city columns exist here. */
        public Builder onlyShowProvinceAndCity(boolean only) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}

// Stand-in for convenientbanner's OnItemClickListener (not served by any registry): a tap on a banner
// page, with the item's index in the data list.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}

/*
 * Adds check-box selection to the base list adapter. Each item stores its own checked flag through
 * CheckableItem, while the adapter keeps only the mode flags and the last chosen positions.
 * enableCheckMode must be called first; until then setAllChecked and toggleItem change nothing and
 * return false. View holders call bindCheckBox to show each item's state, and getCheckedItems
 * collects the checked items from the current data.
 */
package com.elvevex.cybclerk.base;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckRecycleViewAdapter<T extends BaseCheckRecycleViewAdapter.CheckableItem> extends BaseRecycleViewAdapter<T> {

    private boolean checkMode;
    private boolean singleSelect;
    private boolean allowToggle;
    /**
     * Data index (headers excluded) last chosen by toggleItem with checked=false in single-select
     * mode; -1 means none. It is reset only by setAllChecked(false).
     */
    private int checkedPosition = -1;
    /**
     * Same as checkedPosition, but for calls with checked=true. The two selections are tracked
     * independently.
     */
    private int selectedPosition = -1;

    /**
     * When checking everything, the remembered positions are kept. When unchecking, they are reset
     * to -1, so the next single-select toggle starts fresh.
     */
    public boolean setAllChecked(boolean checked) {
        if (!isCheckMode()) {
            return false;
        }
        for (int i = 0; i < mData.size(); i++) {
            CheckableItem item = mData.get(i);
            item.setChecked(checked);
        }
        notifyDataSetChanged();
        if (!checked) {
            checkedPosition = -1;
            selectedPosition = -1;
        }
        return true;
    }

    /**
     * Toggles the item at the given adapter position (headers included). In single-select mode
     * the previously chosen item is unchecked; the two flags keep separate selections.
     */
    public boolean toggleItem(int position, boolean checked) {
        // The header count is removed first. With one header, adapter position 3 becomes data
        // index 2. Indexes past the end of the data are ignored, but the method still returns
        // true.
        position -= getHeaderLayoutCount();
        if (!isCheckMode()) {
            return false;
        }
        if (position < mData.size()) {
            if (singleSelect) {
                if (checked) {
                    // A trace with checked=true: with nothing remembered, choosing 0 checks item
                    // 0. Choosing 2 next unchecks 0 and checks 2, and selectedPosition becomes 2.
                    // Choosing 2 again flips it only if allowToggle is set; otherwise nothing
                    // changes.
                    if (selectedPosition == -1) {
                        CheckableItem item = mData.get(position);
                        item.setChecked(true);
                    } else {
                        if (selectedPosition == position) {
                            if (allowToggle) {
                                CheckableItem item = mData.get(position);
                                item.setChecked(!item.isChecked());
                            }
                        } else {
                            // The stored index is checked against the current size because the
                            // data may have shrunk since that index was remembered.
                            if (selectedPosition < mData.size()) {
                                CheckableItem oldItem = mData.get(selectedPosition);
                                oldItem.setChecked(false);
                            }
                            CheckableItem newItem = mData.get(position);
                            newItem.setChecked(true);
                        }
                    }
                    selectedPosition = position;
                } else {
                    // Unlike the checked=true branch, the first choice here flips the item rather
                    // than forcing it on.
                    if (checkedPosition == -1) {
                        CheckableItem item = mData.get(position);
                        item.setChecked(!item.isChecked());
                    } else {
                        if (checkedPosition == position) {
                            if (allowToggle) {
                                CheckableItem item = mData.get(position);
                                item.setChecked(!item.isChecked());
                            }
                        } else {
                            if (checkedPosition < mData.size()) {
                                CheckableItem oldItem = mData.get(checkedPosition);
                                oldItem.setChecked(false);
                            }
                            CheckableItem newItem = mData.get(position);
                            newItem.setChecked(true);
                        }
                    }
                    checkedPosition = position;
                }
            } else {
                // In multi-select mode every call simply flips the item, and no position is
                // remembered.
                CheckableItem item = mData.get(position);
                item.setChecked(!item.isChecked());
            }
            // A full refresh is used, so the header offset does not have to be added back for
            // item-level notifications.
            notifyDataSetChanged();
        }
        return true;
    }

    public void enableCheckMode() {
        // Repeated calls are ignored and do not refresh the list again.
        if (checkMode) {
            return;
        }
        checkMode = true;
        notifyDataSetChanged();
    }

    public List<T> getCheckedItems() {
        List<T> selectedItems = new ArrayList<>();
        for (T item : mData) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void bindCheckBox(CompoundButton checkBox, T item) {
        checkBox.setChecked(item.isChecked());
        // Outside check mode the box is GONE, so it takes no space in the row.
        checkBox.setVisibility(isCheckMode() ? View.VISIBLE : View.GONE);
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setAllowToggle(boolean allowToggle) {
        this.allowToggle = allowToggle;
    }

    /**
     * Extends MultiItemEntity, so checkable items also supply an item type for multi-type layouts.
     */
    public interface CheckableItem extends MultiItemEntity {
        boolean isChecked();

        void setChecked(boolean checked);
    }
}

package com.lorvatro.my.team.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down picker drawn as a text field: it shows the selected item, a tap opens the list of
 * items, and picking one selects it and tells the listener its index.
 */
public class JazzySpinner extends AppCompatTextView implements View.OnClickListener, AdapterView.OnItemClickListener {

    /** Told the index of the item the user picked. */
    public interface SelectionListener {
        /**
         * Called only from onItemClick, after the text and selectedIndex already show the pick.
         */
        void onTabSelected(int index);
    }

    public List<String> items = new ArrayList<>();
    public int selectedIndex;
    /** Tallest the open list may be, in pixels; 0 for no limit. */
    public int dropdownMaxHeight;
    public SelectionListener listener;
    public ListPopupWindow popup;

    public JazzySpinner(Context context) {
        this(context, null);
    }

    public JazzySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Every new list resets to the first item; an empty list shows empty text.
        setSelectedIndex(0);
    }

    /** Shows the item at index; the listener hears only of the user's picks. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // An out-of-range index is still stored in selectedIndex, but the text is empty.
        setText(index >= 0 && index < items.size() ? items.get(index) : "");
    }

    public void setDropdownMaxHeight(int height) {
        dropdownMaxHeight = height;
    }

    public void setOnItemSelectedListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A new popup is built on every tap, so changes to items or the height limit apply at the
        // next open.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        // Modal, so the list takes focus and a tap outside closes it.
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // The rows are about as tall as this field.
        if (dropdownMaxHeight > 0 && items.size() * getHeight() > dropdownMaxHeight) {
            // Example: 10 items in a 48 px field give 480 px, so a limit of 300 caps the list at
            // 300; otherwise the popup keeps its default height.
            popup.setHeight(dropdownMaxHeight);
        }
        popup.setOnItemClickListener(this);
        popup.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismiss, update, then notify, so the listener already sees the new text and index.
        popup.dismiss();
        setSelectedIndex(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}

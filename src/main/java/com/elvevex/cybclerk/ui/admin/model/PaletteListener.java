package com.elvevex.cybclerk.ui.admin.model;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;

/**
 * Records one card image's dominant color and fires the inventory callback when every card has
 * one.
 */
class PaletteListener implements Palette.PaletteAsyncListener {
    final CardImageTarget cardImageTarget;

    PaletteListener(CardImageTarget cardImageTarget) {
        super();
        this.cardImageTarget = cardImageTarget;
    }

    @Override
    public void onGenerated(Palette palette) {
        // If the palette finds no dominant swatch, the gray color resource is used instead.
        int color = palette.getDominantColor(ContextCompat.getColor(SysApplication.getInstance(), R.color.color_gray));
        cardImageTarget.colorMap.put(cardImageTarget.cardBean.getId(), color);
        // With three cards, the third distinct id makes the size 3 and fires the callback once;
        // cards sharing an id fill one entry.
        if (cardImageTarget.colorMap.size() == cardImageTarget.cardDetails.size()) {
            //all colors collected
            cardImageTarget.callback.onInventoryLoaded(cardImageTarget.inventoryList, cardImageTarget.colorMap);
        }

    }
}

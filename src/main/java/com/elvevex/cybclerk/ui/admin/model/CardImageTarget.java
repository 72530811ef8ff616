/*
 * Receives one card's downloaded bitmap for ApplyCardHomeModel.loadCardColors and starts palette
 * extraction on it. Every target made in one loadCardColors call holds the same color map, card
 * list, callback and inventory list, and differs only in its card, which lets PaletteListener see
 * when all cards are done.
 */
package com.elvevex.cybclerk.ui.admin.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.elvevex.cybclerk.bean.activate.CardBean;

import contract.CardPaletteCallback;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

class CardImageTarget extends CustomTarget<Bitmap> {
    final Map colorMap;
    final CardBean cardBean;
    final List cardDetails;
    final CardPaletteCallback callback;
    final List inventoryList;

    CardImageTarget(ApplyCardHomeModel applyCardHomeModel, Map map, CardBean cardBean, List cardDetails, CardPaletteCallback callback, List inventoryList) {
        super();
        this.colorMap = map;
        this.cardBean = cardBean;
        this.cardDetails = cardDetails;
        this.callback = callback;
        this.inventoryList = inventoryList;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Palette generation runs asynchronously; the listener gets this target so it can read the
        // shared fields.
        Palette.from(bitmap).generate(new PaletteListener(this));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}

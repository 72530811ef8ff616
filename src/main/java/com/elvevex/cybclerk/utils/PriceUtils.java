/*
 * Formats money and counts for display. formatMoney and its aliases turn a double into text and
 * hand it to formatCurrency, which builds a grouped DecimalFormat pattern with up to pointNumber
 * decimals and prefixes "¥ ". The SpannableString builders split a text into a number part at 32dp
 * and a unit part at 20dp, and formatColoredText also colours the first part. formatWanValue and
 * formatTwoDecimals produce plain two-decimal text.
 */
package com.elvevex.cybclerk.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * @description 人民币字符串格式化
 */
public class PriceUtils {

    /**
     * 人民币字符串格式化
     *
     * @param money
     * @param pointNumber
     * @return
     */
    public static String formatMoney(double money, int pointNumber) {
        // Passes through the double's string form, which formatCurrency parses back: 1234.5
        // becomes "1234.5", then "¥ 1,234.5" with pointNumber 2.
        String moneyText = formatCurrency(String.valueOf(money), pointNumber);
        return moneyText;
    }

    /** Same as formatMoney. */
    public static String format(double money, int pointNumber) { return formatMoney(money, pointNumber); }

    /** Same as formatMoney. */
    public static String formatPrice(double money, int pointNumber) { return formatMoney(money, pointNumber); }

    /**
     * 单位保留两位小数
     * @param price
     * @return
     */
    public static String formatTwoDecimals(float price){
        // Uses the default locale, so the decimal separator may be a comma: 3.456f gives "3.46" or
        // "3,46".
        return String.format(Locale.getDefault(), "%.2f", price);
    }

    /** Same as formatTwoDecimals. */
    public static String formatPrice(float price) { return formatTwoDecimals(price); }

    /**
     * 首先判断value是否为空，如果为空则返回"",
     * 不进行后面的过程，提高效率
     *
     * @param value
     * @param pointNumber
     * @return
     */
    public static String formatCurrency(String value, int pointNumber) {
        if (value != null && value.length() >= 1) {
            // A non-numeric value makes parseDouble throw NumberFormatException.
            double dValue = Double.parseDouble(value);
            StringBuffer sb = new StringBuffer();
            // The '#' digits are optional, so trailing zeros are dropped: with 2 places, 12.50
            // prints "12.5" and 3 prints "3". A negative pointNumber adds no '#' and behaves like
            // 0. DecimalFormat rounds half-even, so 0.125 with 2 places gives "0.12".
            NumberFormat df = null;
            // 判断保留小数的位数
            if (pointNumber == 0) {
                df = new DecimalFormat("###,###");
            } else {
                sb.append("###,###.");
                for (int i = 0; i < pointNumber; i++) {
                    sb.append("#");
                }
                df = new DecimalFormat(sb.toString());
            }
            return "¥ " + df.format(dValue);
        } else {
            return "";
        }
    }

    /**
     * 订单数量格式化：12单
     *
     * @param orderCount
     * @return
     */
    public static SpannableString formatOrderCount(int orderCount) {
        // Example: 12 gives "12单", with "12" at 32dp and "单" at 20dp. The split index is the digit
        // count, which includes the sign for negative counts.
        String tConuntText = orderCount + "单";
        SpannableString spannableString = new SpannableString(tConuntText);
        spannableString.setSpan(new AbsoluteSizeSpan(32, true),
                0,
                String.valueOf(orderCount).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true),
                String.valueOf(orderCount).length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /** Same as formatOrderCount. */
    public static SpannableString formatCount(int orderCount) { return formatOrderCount(orderCount); }

    /**
     * 金额格式化：12.0万元 12.0元
     *
     * @param amount
     * @return
     */
    public static SpannableString formatAmountWan(int amount) {
        float wanfloat;
        String wanString;
        // From 10000 up, the amount is expressed in units of ten thousand: 125000 gives 12.5f and
        // "12.5万元", while 500 gives "500.0元". The split index is the length of the float's text,
        // which is exactly how the string starts, so the number takes 32dp and the unit 20dp.
        if (amount >= 10000) {
            wanfloat = amount / 10000.0f;
            wanString = wanfloat + "万元";
        } else {
            wanfloat = amount;
            wanString = wanfloat + "元";
        }
        SpannableString spannableString = new SpannableString(wanString);
        spannableString.setSpan(new AbsoluteSizeSpan(32, true),
                0,
                String.valueOf(wanfloat).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true),
                String.valueOf(wanfloat).length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /** Same as formatAmountWan. */
    public static SpannableString formatPrice(int amount) { return formatAmountWan(amount); }

    /**
     * 金额单位格式化：元--》万元
     * @param amount
     * @return
     */
    public static String formatWanValue(float amount) {
        // Example: 123456f becomes 12.3456 and then "12.35万元", following the locale rules of
        // formatTwoDecimals.
        String result = formatTwoDecimals(amount / 10000f) + "万元";
        return result;
    }

    /** Same as formatWanValue. */
    public static String format(float amount) { return formatWanValue(amount); }

    /**
     * 格式化文字显示
     * @param highlightText
     * @param normalText
     * @return
     */
    public static SpannableString formatColoredText(String highlightText, String normalText) {
        String content = highlightText + normalText;
        SpannableString spannableString = new SpannableString(content);
        // An empty normalText returns the plain concatenation with no size or colour spans.
        if (TextUtils.isEmpty(normalText)) {
            return spannableString;
        }
        spannableString.setSpan(new AbsoluteSizeSpan(32, true),
                0,
                highlightText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The highlight part gets both the 32dp size and the colour, over the same range.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(SysApplication.getInstance(),R.color.actionsheet_blue));
        spannableString.setSpan(colorSpan, 0, highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(20, true),
                highlightText.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

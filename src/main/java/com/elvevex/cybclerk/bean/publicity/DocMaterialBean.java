/*
 * Holds one text material with a no-argument constructor and a getter and setter per field, and no
 * logic of its own.
 */
package com.elvevex.cybclerk.bean.publicity;

/**
 * A text material (GetPropagandaTextList): the text a clerk copies, its word count and purpose.
 */
public class DocMaterialBean {

    private String Content;
    private int NumberOfWords;
    private String Purpose;
    private boolean IsNew;

    public DocMaterialBean() {
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getNumberOfWords() {
        return NumberOfWords;
    }

    public void setNumberOfWords(int numberOfWords) {
        NumberOfWords = numberOfWords;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    /**
     * The getter is named isIsNew because the is prefix is put before the field name IsNew, so by
     * JavaBeans rules its property reads as isNew.
     */
    public boolean isIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }
}

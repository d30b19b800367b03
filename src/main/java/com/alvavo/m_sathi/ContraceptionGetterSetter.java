/*
 * Holds the values for one list row, which ContraceptionAdapter copies into views in getView. The
 * data is an image resource id, two display texts, a progress value and a percentage label. Each
 * field has a plain getter and setter, and no checks are made. Unset strings stay null, and unset
 * ints stay zero.
 */
package com.alvavo.m_sathi;

public class ContraceptionGetterSetter {

    private String ContraceptionDeviceText;
    private String ContraceptionActingText;
    /**
     * Passed to setImageResource, so it must be a drawable resource id.
     */
    private int ContraceptionImageId;
    /**
     * Given to ProgressBar.setProgress; it is independent of progress_percentage below.
     */
    private int progressBar;
    private String progress_percentage;

    public String getProgress_percentage() {
        return progress_percentage;
    }

    public void setProgress_percentage(String progress_percentage) {
        this.progress_percentage = progress_percentage;
    }

    public int getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(int progressBar) {
        this.progressBar = progressBar;
    }

    public String getContraceptionDeviceText() {
        return ContraceptionDeviceText;
    }

    public void setContraceptionDeviceText(String contraceptionDeviceText) {
        ContraceptionDeviceText = contraceptionDeviceText;
    }

    public String getContraceptionActingText() {
        return ContraceptionActingText;
    }

    public void setContraceptionActingText(String contraceptionActingText) {
        ContraceptionActingText = contraceptionActingText;
    }

    public int getContraceptionImageId() {
        return ContraceptionImageId;
    }

    public void setContraceptionImageId(int contraceptionImageId) {
        ContraceptionImageId = contraceptionImageId;
    }
}

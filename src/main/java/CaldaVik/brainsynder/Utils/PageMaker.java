/*
 * Pages a list of ParticleType values: the page count is size over perPage rounded up, and getPage
 * returns one 1-based page's entries, or null past the last page.
 */
package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.Recoded.ParticleType;

import java.util.ArrayList;

public class PageMaker {
    private ArrayList<ParticleType> raw = new ArrayList<>();
    private int perPage;

    public PageMaker(ArrayList<ParticleType> raw, int perPage) {
        this.perPage = perPage;
        setRaw(raw);
    }

    public void setRaw(ArrayList<ParticleType> newRaw) {
        raw = newRaw;
    }

    public ArrayList<ParticleType> getRaw() {
        return raw;
    }

    /**
     * Rounds up so that a partial last page still counts: 7 entries at 3 per page give 3 pages.
     */
    public int getIndex() {
        return (int) Math.ceil(raw.size() / (double) perPage);
    }

    public double getDoubleIndex() {
        return (Math.ceil(raw.size() / (double) perPage));
    }

    public ParticleType[] getPage(int pageNumber) {
        int index = perPage * (Math.abs(pageNumber) - 1);
        ArrayList<ParticleType> list = new ArrayList<>();
        if (pageNumber <= getDoubleIndex()) {
            for (int i = index; i < index + perPage; i++) {
                // Skips indexes past the end, so the last page can be shorter than perPage. For
                // example, page 3 of 7 entries holds only index 6.
                if (raw.size() > i) {
                    list.add(raw.get(i));
                }
            }
            return list.toArray(new ParticleType[list.size()]);
        }
        return null;
    }
}

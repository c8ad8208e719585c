/*
 * Splits a list of BlockParticleMaker entries into fixed-size, 1-based pages. getIndex and
 * getDoubleIndex give the page count, and getPage copies one page's entries into a new array.
 */
package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;

import java.util.ArrayList;

public class BlockMaker {
    /**
     * Held by reference and not copied, so later changes to the caller's list show up in page
     * counts and pages.
     */
    private ArrayList<BlockParticleMaker> raw = new ArrayList<>();
    private int perPage;

    public BlockMaker(ArrayList<BlockParticleMaker> raw, int perPage) {
        this.perPage = perPage;
        setRaw(raw);
    }

    public void setRaw(ArrayList<BlockParticleMaker> newRaw) {
        raw = newRaw;
    }

    public ArrayList<BlockParticleMaker> getRaw() {
        return raw;
    }

    public int getIndex() {
        return (int) Math.ceil(raw.size() / (double) perPage);
    }

    public double getDoubleIndex() {
        return (Math.ceil(raw.size() / (double) perPage));
    }

    public BlockParticleMaker[] getPage(int pageNumber) {
        // Page 1 starts at index 0. With 3 per page, page 3 starts at index 6.
        int index = perPage * (Math.abs(pageNumber) - 1);
        ArrayList<BlockParticleMaker> list = new ArrayList<>();
        if (pageNumber <= getDoubleIndex()) {
            for (int i = index; i < index + perPage; i++) {
                if (raw.size() > i) {
                    list.add(raw.get(i));
                }
            }
            return list.toArray(new BlockParticleMaker[list.size()]);
        }
        return null;
    }
}

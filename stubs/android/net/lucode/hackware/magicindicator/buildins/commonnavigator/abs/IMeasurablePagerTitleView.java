// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that reports the bounds of its content (its text), so an indicator can follow the text
 * rather than the whole title. Left/right are in the coordinates of the title's parent, top/bottom
 * in the title's own.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

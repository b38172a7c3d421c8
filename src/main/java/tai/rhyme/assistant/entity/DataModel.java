/*
 * LitePal-persisted record of an image string and a title.
 */
package tai.rhyme.assistant.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {

    public String image;

    public String title;
}

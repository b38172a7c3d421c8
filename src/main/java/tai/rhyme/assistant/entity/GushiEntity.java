/*
 * LitePal-persisted record of text fields; GushiAdapter shows only content, parsed as HTML.
 */
package tai.rhyme.assistant.entity;

import org.litepal.crud.LitePalSupport;

public class GushiEntity extends LitePalSupport {
    public Long id;
    public String title;

    public String zuozhe;

    public String content;

    public String shangxi;

    public String zhushi;

    public String yiwen;
    public String type;

    public String chaodai;
}

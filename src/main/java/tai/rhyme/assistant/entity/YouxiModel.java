package tai.rhyme.assistant.entity;

import org.litepal.crud.LitePalSupport;

/**
 * All fields are Strings, so numeric values such as score must be parsed by callers.
 */
public class YouxiModel extends LitePalSupport {
    public String biaoqian;
    public String huamian;
    public String image;
    public String renqi;
    public String score;
    public String sysId;
    public String title;
    public String type;
    public String yunyingshang;
}

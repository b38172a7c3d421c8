/*
 * LitePal-persisted text record that JuziAdapter shows by title.
 */
package tai.rhyme.assistant.entity;

import org.litepal.crud.LitePalSupport;

public class JuziEntity extends LitePalSupport {
    public Long id;
    public String title;
    public String content;
    public String shangxi;
    public String yiwen;
    public String zhushi;
    public String laizi;

    /**
     * Always returns 0; JuziAdapter picks layouts by position, not by this value.
     */
    public int getItemType() {
        return 0;
    }
}

/*
 * Type codes; JuziAdapter uses TYPE1 for even rows and TYPE2 for odd rows.
 */
package tai.rhyme.assistant.entity;

public class DelegateMultiEntity {

    public static final int TYPE1 = 10010;
    public static final int TYPE2 = 100101;
    public static final int TYPE3 = 10351;
}

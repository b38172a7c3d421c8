/*
 * Holds fixed classical lines in six themed lists of four lines each, every line followed by its
 * poet and title. Each getter builds a new list on every call.
 */
package tai.rhyme.assistant.entity;

import java.util.Arrays;
import java.util.List;

/** The six lists of lines of the random-text tab, in the order of its tabs. */
public class TextModel {

    /** 思乡 */
    public static List<String> getDatas() {
        // Arrays.asList gives a fixed-size list: add or remove throws
        // UnsupportedOperationException, while set replaces a line in place.
        return Arrays.asList(
                "举头望明月，低头思故乡。——李白《静夜思》",
                "独在异乡为异客，每逢佳节倍思亲。——王维《九月九日忆山东兄弟》",
                "春风又绿江南岸，明月何时照我还。——王安石《泊船瓜洲》",
                "露从今夜白，月是故乡明。——杜甫《月夜忆舍弟》");
    }

    /** 离别 */
    public static List<String> getDatas2() {
        // Same format as every list: the line, a full-width double dash, the poet, then the title
        // in book-title marks.
        return Arrays.asList(
                "海内存知己，天涯若比邻。——王勃《送杜少府之任蜀州》",
                "劝君更尽一杯酒，西出阳关无故人。——王维《送元二使安西》",
                "桃花潭水深千尺，不及汪伦送我情。——李白《赠汪伦》",
                "莫愁前路无知己，天下谁人不识君。——高适《别董大》");
    }

    /** 山水 */
    public static List<String> getDatas3() {
        return Arrays.asList(
                "明月松间照，清泉石上流。——王维《山居秋暝》",
                "孤帆远影碧空尽，唯见长江天际流。——李白《黄鹤楼送孟浩然之广陵》",
                "日出江花红胜火，春来江水绿如蓝。——白居易《忆江南》",
                "接天莲叶无穷碧，映日荷花别样红。——杨万里《晓出净慈寺送林子方》");
    }

    /** 边塞 */
    public static List<String> getDatas4() {
        return Arrays.asList(
                "大漠孤烟直，长河落日圆。——王维《使至塞上》",
                "秦时明月汉时关，万里长征人未还。——王昌龄《出塞》",
                "黄沙百战穿金甲，不破楼兰终不还。——王昌龄《从军行》",
                "醉卧沙场君莫笑，古来征战几人回。——王翰《凉州词》");
    }

    /** 咏物 */
    public static List<String> getDatas5() {
        return Arrays.asList(
                "墙角数枝梅，凌寒独自开。——王安石《梅花》",
                "碧玉妆成一树高，万条垂下绿丝绦。——贺知章《咏柳》",
                "千磨万击还坚劲，任尔东西南北风。——郑燮《竹石》",
                "随风潜入夜，润物细无声。——杜甫《春夜喜雨》");
    }

    /** 励志 */
    public static List<String> getDatas6() {
        // Last of the six getters; like the others, it returns four lines.
        return Arrays.asList(
                "长风破浪会有时，直挂云帆济沧海。——李白《行路难》",
                "会当凌绝顶，一览众山小。——杜甫《望岳》",
                "欲穷千里目，更上一层楼。——王之涣《登鹳雀楼》",
                "千淘万漉虽辛苦，吹尽狂沙始到金。——刘禹锡《浪淘沙》");
    }
}

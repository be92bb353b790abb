/*
 * Names like Question and AnswerTrue keep their capitals, so any data matched to them by name must
 * use the same case.
 */
package tai.mengzhu.circle.entity;

/**
 * One quiz question as AskActivity shows it: the four option texts and the right option's letter.
 */
public class QueEntity {
    public int ID;
    public String img;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    public String AnswerTrue;
}

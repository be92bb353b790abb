/*
 * Gson fills these private fields by name from game1.json. There are no setters, so the code shown
 * only reads an entry after parsing.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * One entry of game1.json. answer is the zero-based index of the right selection.
 */
public class AskModel {
    private int id;
    private String img;
    private String question;
    private List<Selection> selection;
    private int answer;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getQuestion() {
        return question;
    }

    public List<Selection> getSelection() {
        return selection;
    }

    public int getAnswer() {
        return answer;
    }

    /**
     * The test reads four selections for every question and treats an empty fourth title as
     * "option D hidden".
     */
    public static class Selection {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}

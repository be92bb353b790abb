/*
 * Serializable holder of an id with its content and answer strings.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class TimuEntity implements Serializable {
    public int id;
    public String content;
    public String answer;
}

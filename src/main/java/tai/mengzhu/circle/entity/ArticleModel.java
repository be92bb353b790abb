/*
 * Carries one picture location, which the test feeds to HomeAdapter1 rows.
 */
package tai.mengzhu.circle.entity;

public class ArticleModel {
    public String img;
}

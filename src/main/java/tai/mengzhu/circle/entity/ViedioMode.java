/*
 * Plain holder for an image URL, a title and a url string.
 */
package tai.mengzhu.circle.entity;

public class ViedioMode {
        public String img;
        public String title;
        public String url;

}

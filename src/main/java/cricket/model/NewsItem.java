/*
 * Player data with a news story's date, headline, body, link and author.
 */
package cricket.model;

public final class NewsItem extends PlayerData {
    public String date;
    public String headline;
    public String body;
    public String url;
    public String author;

    public NewsItem() {
    }
}

/*
 * Holds a category's name, id and position, either passed in or read from the JSON keys "n", "i"
 * and "p".
 */
package cricket.model;

import org.json.JSONObject;

public final class CategoryModel {
    public String name;
    public String id;
    public String position;

    public CategoryModel() {
    }

    public CategoryModel(String id, String position) {
        this.id = id;
        this.position = position;
    }

    /**
     * A missing key gives "" from optString. A null item throws inside the try, so every field
     * stays null.
     */
    public CategoryModel(JSONObject item) {
        try {
            this.name = item.optString("n");
            this.id = item.optString("i");
            this.position = item.optString("p");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

package app.mobile.learn_spain.item;

/**
 * One row of the category table, as MyDatabase.getListCate fills it.
 */
public class ItemCategory {

	/**
	 * The id is held as a String, like the "id" extra MainActivity passes.
	 */
	private String id;
	private String english;
	private String vietnamese;

	public void setId(String id) {
		this.id = id;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public void setVietnamese(String vietnamese) {
		this.vietnamese = vietnamese;
	}
}

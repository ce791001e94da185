/*
 * Holds one phrase row as strings: id, category, English text, tips and translations in male and
 * female forms, favorite flag, sound name and status. MyDatabase fills every field through the
 * setters, but only id, English, two translations, favorite and voice can be read back.
 */
package app.mobile.learn_spain.item;

/**
 * One row of the phrase table, as MyDatabase fills it; ExpandAdapter shows it.
 */
public class ItemVocabulary {

	private String id;
	private String cat_id;
	private String english;
	private String tips_male;
	private String tips_female;
	private String trans_p_male;
	private String trans_p_female;
	/**
	 * In MyDatabaseTest this holds the Spanish text, "Tres tristes tigres" for the English "Three
	 * sad tigers".
	 */
	private String trans_n_male;
	private String trans_n_female;
	/**
	 * Kept as the database's string, not a boolean.
	 */
	private String favorite;
	private String voice;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getEnglish() {
		return english;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public void setTips_male(String tips_male) {
		this.tips_male = tips_male;
	}

	public void setTips_female(String tips_female) {
		this.tips_female = tips_female;
	}

	public String getTrans_p_male() {
		return trans_p_male;
	}

	public void setTrans_p_male(String trans_p_male) {
		this.trans_p_male = trans_p_male;
	}

	public void setTrans_p_female(String trans_p_female) {
		this.trans_p_female = trans_p_female;
	}

	public String getTrans_n_male() {
		return trans_n_male;
	}

	public void setTrans_n_male(String trans_n_male) {
		this.trans_n_male = trans_n_male;
	}

	public void setTrans_n_female(String trans_n_female) {
		this.trans_n_female = trans_n_female;
	}

	public String getFavorite() {
		return favorite;
	}

	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}

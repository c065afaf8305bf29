/*
 * Holds a button label and a deep link supplied with an error; both are set in the constructor and
 * read through getters. ApiResult carries one alongside an error.
 */
package open.world.portman.model;

public class Additional_Error_Info {

    String button_text;
    String deep_link;


    public Additional_Error_Info(String button_text, String deep_link) {
        this.button_text = button_text;
        this.deep_link = deep_link;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getDeep_link() {
        return deep_link;
    }
}

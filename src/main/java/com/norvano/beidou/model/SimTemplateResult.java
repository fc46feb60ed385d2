package com.norvano.beidou.model;

/**
 * A terminal command template for SIM activation: the command text (formwork) and, as JSON in
 * descText, the fields whose titles the text contains.
 */
public class SimTemplateResult {
    public String id;
    public String name;
    public String descText;
    public String formwork;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The fields as the JSON list of CommonInput.
     */
    public String formatDescText() {
        return descText;
    }

    public String getFormwork() {
        return formwork;
    }
}

/*
 * Holds one vehicle group from the paged group list: its name, the owning company's name, and the
 * agent and company ids. id, agentId, companyId and selected have setters; the two names have only
 * getters.
 */
package com.norvano.beidou.model.result;

import java.io.Serializable;

/**
 * A vehicle group of the paged group list (bdbase/cargroup/pageApp).
 */
public class VehicleGroupResult implements Serializable {

    public String id;
    public String carGroupName;
    public String companyName;
    public String agentId;
    public String companyId;
    /**
     * Starts false on a new instance and changes only through setSelected or a direct write;
     * nothing else in the class reads it.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

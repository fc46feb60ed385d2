/*
 * Node of an organisation tree shown as an expandable list: each node keeps its organisation name,
 * id, parent id, car count and kind, plus display state (visibility, expansion, level, selection)
 * and links to its parent and child nodes. All fields are public and also reachable through
 * getters and setters. Nothing here keeps parent, parentOrgId, childOrgVoList and level consistent
 * with each other, so code that builds or rearranges the tree has to set them together.
 */
package com.norvano.beidou.model;

import java.util.List;

public class Tree {

    /**
     * Starts true, so a freshly built node is listed until something hides it.
     */
    public boolean visible = true; //列表中指这一项要不要显示出来
    public boolean expand = false; //节点是否展开
    public int level;//节点级别
    public Tree parent;//父节点
    /**
     * An int rather than a boolean, so it can carry more than two selection states; this class
     * gives the values no meaning and it starts at 0.
     */
    public int choose;//当前节点的选中状态

    /**
     * Stays null until set, since no list is created here; code walking the tree has to check for
     * null before iterating.
     */
    public List<Tree> childOrgVoList; //子节点
    public String orgName;
    public String orgId;
    public String parentOrgId;
    public int carNum; //车辆数
    public String orgTypeKey; //区分是省市区企业群组
    /**
     * Starts false and changes only through this field or its setter.
     */
    public boolean nodeDataSuccess = false; //标记该节点下是否有数据

    public boolean isVisible() {
        return visible;
    }

    public int getCarNum() {
        return carNum;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public boolean isExpand() {
        return expand;
    }

    public int getLevel() {
        return level;
    }

    public Tree getParent() {
        return parent;
    }

    public int getChoose() {
        return choose;
    }

    public boolean isNodeDataSuccess() {
        return nodeDataSuccess;
    }

    public List<Tree> getChildOrgVoList() {
        return childOrgVoList;
    }

    public String getOrgTypeKey() {
        return orgTypeKey;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent(Tree parent) {
        this.parent = parent;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setNodeDataSuccess(boolean nodeDataSuccess) {
        this.nodeDataSuccess = nodeDataSuccess;
    }

    public void setChildOrgVoList(List<Tree> childOrgVoList) {
        this.childOrgVoList = childOrgVoList;
    }

    public void setOrgTypeKey(String orgTypeKey) {
        this.orgTypeKey = orgTypeKey;
    }
}

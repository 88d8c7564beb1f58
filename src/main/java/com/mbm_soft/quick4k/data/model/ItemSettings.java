package com.mbm_soft.quick4k.data.model;

/**
 * A setting of an item in a group, such as a favourite; a row of table item_settings.
 */
public final class ItemSettings {

    public final String itemId;
    public final String groupType;
    public final String type;
    public final String value;

    public ItemSettings(final String itemId, final String groupType, final String type, final String value) {
        this.itemId = itemId;
        this.groupType = groupType;
        this.type = type;
        this.value = value;
    }
}

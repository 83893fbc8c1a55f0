package cn.com.beldelix.timepicker;

public interface WheelAdapter<T> {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    T getItem(int index);

    /**
     * Reverse of getItem: maps an item back to its index.
     */
    int indexOf(T o);
}

/*
 * Collects GroupEntry and GroupElement items under one name, and each list keeps its add order.
 * toString writes the name, then every entry, then every element.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 将 GroupEntry 与 GroupElement 分别打包
 */
public class NamedGroup {

    public ArrayList<GroupEntry> entryList = new ArrayList<>();
    public ArrayList<GroupElement> elementList = new ArrayList<>();
    public final String name;

    public NamedGroup(String name) {
        this.name = name;
    }

    public void addEntry(GroupEntry entry) {
        entryList.add(entry);
    }

    public void addElement(GroupElement element) {
        elementList.add(element);
    }


    public String toString() {
        StringBuilder s = new StringBuilder(this.name + ":{\n");
        if (!this.entryList.isEmpty()) {
            for(GroupEntry entry : this.entryList) {
                s.append(entry.toString());
            }
        }

        if (!this.elementList.isEmpty()) {
            for(GroupElement element : this.elementList) {
                s.append(element.toString());
            }
        }

        // A group named g with no items prints g:{ and a newline, then }, and a newline.
        return s + "},\n";
    }
}

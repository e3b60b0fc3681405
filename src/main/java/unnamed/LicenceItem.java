package unnamed;

/** One entry of the open-source licences list. */
public class LicenceItem {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}

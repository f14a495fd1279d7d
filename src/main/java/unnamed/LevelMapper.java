/*
 * Maps one int level to another; implementations define the mapping.
 */
package unnamed;

public interface LevelMapper {
    int resolveLevel(int level);
}

/*
 * Mutable public fields, all null until set: the parent app component, the session's bundle, four
 * InstanceProvider slots and five ObjectProvider factories.
 */
package unnamed;

/**
 * The component of one camera graph session: its app component, bundle and providers (kind 2 of
 * ObjectProvider).
 */
public final class GraphSessionComponent {
  public GraphAppComponent parent;
  public GraphBundle bundle;
  public InstanceProvider scopeProvider;
  public InstanceProvider sessionHostProvider;
  public InstanceProvider sessionFactoryProvider;
  public InstanceProvider controllerProvider;
  public ObjectProvider primaryFactory;
  public ObjectProvider concurrentFactory;
  public ObjectProvider fallbackFactory;
  public ObjectProvider modernFactory;
  public ObjectProvider extensionFactory;
}

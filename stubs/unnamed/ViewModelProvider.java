/*
 * Stand-in for androidx ViewModelProvider: one instance of each view model class per activity.
 */
package unnamed;

public class ViewModelProvider {
    public final FragmentActivity owner;

    public ViewModelProvider(FragmentActivity owner) {
        this.owner = owner;
    }

    public Object get(Class<?> modelClass) {
        Object model = owner.viewModels.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            owner.viewModels.put(modelClass, model);
        }
        return model;
    }
}

/*
 * Lets a RecyclerView render the list held by an EasyRecyclerAndHolderView. EasyRecyclerAdapter
 * asks the view's HolderFactory for counts, view types, header ids and holders when one is set,
 * and otherwise reads the list directly. A row's view type is the hash of its item's class.
 * onCreateViewHolder first tries each HolderCreator whose matches accepts that hash, then falls
 * back to the factory. Several classes offer many overridable names for one step, and a picking
 * flag makes each chain return the first override that gives a non-null holder.
 * BindingHolderFactory inflates a ViewBinding by reflection from its generic arguments and wraps
 * it in a holder.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RecyclerHolders {
   /**
    * Abstract base that supplies counts, view types, ids and holders; EasyRecyclerAdapter delegates to
    * it whenever one is set on the view.
    */
   abstract public static class HolderFactory extends StickyHeaderCallbacks {
        /**
         * Set through setRecyclerAndHolderView or bindContainer; getItemCount and getItemViewType
         * read it directly, so it must be set before the adapter asks for counts or types.
         */
        public EasyRecyclerAndHolderView recyclerAndHolderView;

        public EasyRecyclerAndHolderView getRecyclerAndHolderView() {
            return recyclerAndHolderView;
        }

        public void setRecyclerAndHolderView(EasyRecyclerAndHolderView recyclerAndHolderView) {
            this.recyclerAndHolderView = recyclerAndHolderView;
        }

        public void bindContainer(EasyRecyclerAndHolderView recyclerAndHolderView) {
            setRecyclerAndHolderView(recyclerAndHolderView);
        }

        /** The holder above the list (a search bar): createHeaderHolder or createSearchHolder(type, parent) of the subclass. */
        public BindingHolderBase createTopHolder(int type, EasyRecyclerAndHolderView view) {
            // Example: a subclass overriding only createSearchHolder gets null from the default
            // createHeaderHolder here, so its search holder is returned; the view is passed where
            // a ViewGroup is expected.
            BindingHolderBase h = createHeaderHolder(type, view);
            return h != null ? h : createSearchHolder(type, view);
        }

        public BindingHolderBase createHeaderHolder(int type, ViewGroup parent) {
            return null;
        }

        public BindingHolderBase createBottomHolder(int type, EasyRecyclerAndHolderView view) {
            return null;
        }

        /** Non-null when the list has sticky group headers (createHeaderHolder(parent) of the subclass). */
        public BindingHolderBase getStickyHeaderHolder(EasyRecyclerAndHolderView view) {
            // Goes through createHeaderViewHolder, so overriding either createHeaderHolder(parent)
            // or createHeadViewHolder supplies the sticky header holder.
            return createHeaderViewHolder(view);
        }

        public BindingHolderBase createHeaderHolder(ViewGroup parent) {
            return null;
        }

        /** The group id of a row for sticky headers; -2 means the subclass gives none. */
        public long getItemType(int position) {
            return -2L;
        }


        /**
         * Serves as the sticky header id. Example: with no getItemType override, rows holding the
         * same item class share one id (that class's hash), and a null item gets -1.
         */
        public long getItemId(int position) {
            long type = getItemType(position);
            // -2 is getItemType's default; a subclass group id equal to -2 falls through to the
            // class hash instead.
            if (type != -2L) {
                return type;
            }
            Object item = getRecyclerAndHolderView().getItem(position);
            if (item == null) {
                return -1L;
            }
            return item.getClass().hashCode();
        }

        /**
         * Every count query also calls updateEmptyView(count == 0), so the empty state is
         * refreshed each time RecyclerView asks; a null list counts as 0 and passes true.
         */
        public int getItemCount() {
            int count = 0;
            if (recyclerAndHolderView.getList() != null) {
                count = recyclerAndHolderView.getList().size();
            }
            getRecyclerAndHolderView().updateEmptyView(count == 0);
            return count;
        }

        /**
         * The view type is the item's class hash, which is the value HolderCreator.matches
         * compares against; a null item maps to type 0.
         */
        public int getItemViewType(int position) {
            Object item = recyclerAndHolderView.getItem(position);
            if (item == null) {
                return 0;
            }
            return item.getClass().hashCode();
        }

        /**
         * Tries createHeaderHolder(parent) first, then createHeadViewHolder; both default to null,
         * so a factory overriding neither has no header holder.
         */
        public BindingHolderBase createHeaderViewHolder(ViewGroup parent) {
            BindingHolderBase h = createHeaderHolder(parent);
            return h != null ? h : createHeadViewHolder(parent);
        }

        public BindingHolderBase createHeadViewHolder(ViewGroup parent) {
            return null;
        }

        public BindingHolderBase createTypedViewHolder(int viewType, ViewGroup parent) {
            return null;
        }

        /**
         * Reentry guard for createViewHolder: the default bodies of the alias methods call back
         * into createViewHolder, which returns null while this flag is set.
         */
        private boolean picking;

        /** The row holder: whichever of the names below the subclass overrides. */
        public BindingHolderBase createViewHolder(int viewType, ViewGroup parent) {
            // Example: a subclass overriding only create(...) sees createHolder, createItemHolder
            // and onCreateHolder each re-enter here and get null, after which create returns the
            // subclass holder.
            if (picking) {
                return null;
            }
            picking = true;
            // The finally clears the flag even when an override throws, so later calls do not keep
            // returning null.
            try {
                BindingHolderBase h = createHolder(viewType, parent);
                if (h == null) h = createItemHolder(viewType, parent);
                if (h == null) h = onCreateHolder(viewType, parent);
                if (h == null) h = create(viewType, parent);
                if (h == null) h = createConvertHolder(viewType, parent);
                // With no alias overridden, every step yields null and so does the method.
                if (h == null) h = createUserHolder(viewType, parent);
                return h;
            } finally {
                picking = false;
            }
        }

        /**
         * Default alias: re-enters createViewHolder and yields null under the guard; an override
         * of this or a sibling is picked in the order createViewHolder tries them.
         */
        public BindingHolderBase createHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createItemHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase onCreateHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase create(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createConvertHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createUserHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createSearchHolder(int type, ViewGroup parent) {
            return null;
        }

        public BindingHolderBase createDefaultViewHolder(int viewType, ViewGroup parent) {
            return null;
        }

        /**
         * A null item is skipped without calling bind, so the holder is left untouched.
         */
        public void bindItem(@NonNull BindingHolderBase holder, int position) {
            Object item = recyclerAndHolderView.getItem(position);
            if (item == null) return;

            holder.bind(item, position);

        }

        /**
         * Binds a sticky header holder: its onBind receives the row's getItemId value, boxed as a
         * Long, in place of a list item.
         */
        public void bindHolder(BindingHolderBase holder, int position) {
            holder.onBind(getItemId(position), position);
        }

    }

    /**
     * Base of all row holders; the binding goes to BindingViewHolder2, and binding calls flow bind
     * to onBind to bindData to bindItem, so a subclass overrides whichever level it needs.
     */
    abstract public static class BindingHolderBase<T, T2 extends BindingHolder> extends BindingViewHolder2<T, T2> {

        /**
         * Set by EasyRecyclerAdapter after the holder is built, so it is null inside the
         * constructor unless a subclass sets it.
         */
        public EasyRecyclerAndHolderView recyclerAndHolderView;

        /**
         * Stays null when no BaseActivity is found along the context chain.
         */
        public BaseActivity activity;


        public BindingHolderBase(T2 binding) {
            super(binding);
            // Walks base contexts until one is a BaseActivity. If the chain reaches a context that
            // is not a ContextWrapper, or a null base, the cast or call throws, the catch swallows
            // it, and activity stays null.
            Context context = binding.getRoot().getContext();
            BaseActivity baseActivity = null;
            try {
                while (baseActivity == null) {
                    if (context instanceof BaseActivity)
                        baseActivity = (BaseActivity) context;

                    context = ((ContextWrapper) context).getBaseContext();
                }
                activity = baseActivity;
            } catch (Exception e) {
            }

        }


        /**
         * T is the row item for list rows, but a sticky header holder bound through
         * HolderFactory.bindHolder receives a Long id here.
         */
        public void onBind(T t, final int id) {
            bindData(t, id);
        }

        public void bindData(T t, int id) {
            bindItem(t, id);
        }

        public void bindItem(T t, int id) {
        }

        public void setContainer(EasyRecyclerAndHolderView recyclerAndHolderView) {
            setRecyclerAndHolderView(recyclerAndHolderView);
        }

        /**
         * Routes the BindingViewHolder2 bind entry point into the onBind chain.
         */
        @Override
        public void bind(T o, int id) {
            onBind(o, id);
        }

        public BaseActivity getActivity() {
            return activity;
        }


        public View getItemView() {
            return itemView;
        }

        public EasyRecyclerAndHolderView getRecyclerAndHolderView() {
            return recyclerAndHolderView;
        }

        public void setRecyclerAndHolderView(EasyRecyclerAndHolderView recyclerAndHolderView) {
            this.recyclerAndHolderView = recyclerAndHolderView;
        }

        /**
         * 务必留意 <T2 extends BindingHolder、BindingHolderBase< T，T2 > 这么定义泛型
         * 才能顺利获取 ViewBinding 的 Class，才能正确的 inflate
         */
        public abstract static class BindingHolderFactory<T, T2 extends BindingHolder> {
            /**
             * Either passed in or inflated before onBindingCreated runs; null after a failed
             * inflate, which makes createHolder throw.
             */
            public T2 binding;
            /**
             * Built once in the constructor around binding.
             */
            public BindingHolderBase holder;

            /**
             * 获取 binding
             */
            public T2 getBinding() {
                return binding;
            }

            /**
             * 获取 holder
             */
            public BindingHolderBase getHolder() {
                return holder;
            }

            /**
             * 子类必须实现的抽象方法：绑定数据，这里暴露了 binding 和 数据
             */
            public void onBindData(T2 binding, T data, int position) {
                // Forwards down onBind, bind and bindItem; the holder built by createHolder calls
                // this for each row bound, so overriding any one of the four levels receives the
                // binding, item and position.
                onBind(binding, data, position);
            }

            public void onBind(T2 binding, T data, int position) {
                bind(binding, data, position);
            }

            public void bind(T2 binding, T data, int position) {
                bindItem(binding, data, position);
            }

            public void bindItem(T2 binding, T data, int position) {
            }

            /**
             * create and build both return the holder built in the constructor; neither makes a
             * new one.
             */
            public BindingHolderBase create() {
                return holder;
            }

            public BindingHolderBase build() {
                return holder;
            }

            /**
             * 默认空实现的 binding 创建回调
             */
            public void onBindingCreated(T2 binding) {
            }

            /**
             * Unlike the ViewGroup constructor, this one does not need the binding type resolved
             * from generic arguments.
             */
            public BindingHolderFactory(@NonNull T2 binding) {
                this.binding = binding;
                // onBindingCreated runs inside the superclass constructor, so the subclass's own
                // field initializers have not run yet.
                onBindingCreated(binding); // 先回调子类（此时 binding 已匹配）
                this.holder = createHolder();
            }

            public BindingHolderFactory(ViewGroup parent) {
                // A null result from the reflective inflate reaches createHolder, which then
                // throws IllegalStateException.
                this.binding = inflateBinding(parent);
                onBindingCreated(binding); // 先回调子类（此时 binding 已匹配）
                this.holder = createHolder();
            }

            /**
             * 内部创建 Holder
             *
             * @return 返回 Holder 实例
             */
            public final BindingHolderBase createHolder() {
                if (binding == null) {
                    throw new IllegalStateException(getClass().getName() + " ViewBinding inflate 失败，binding == null");
                }
                // onPostCreate is deferred through the root view's queue, so it runs after the
                // whole subclass constructor has finished. Anything it throws is logged.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onPostCreate();
                        } catch (Throwable e) {
                            AppLogger.error(BindingHolderFactory.this.getClass().getName(), "onPostCreate 失败: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
                // The anonymous holder sends each onBind to onBindData, passing the factory's
                // binding, the same object the holder was built with.
                return new BindingHolderBase<T, BindingHolder>(binding) {
                    @Override
                    public void onBind(T data, int position) {
                        onBindData(BindingHolderFactory.this.binding, data, position);
                    }
                };
            }

            /**
             * 内部 inflate ViewBinding
             */
            public final T2 inflateBinding(ViewGroup parent) {
                Class<?> bindingClass = getBindingClass();
                // A class that cannot be resolved is logged and reported as a null binding instead
                // of throwing here.
                if (bindingClass == null) {
                    AppLogger.error(getClass().getName(), "holder 无法解析 ViewBinding 泛型");
                    return null;
                }
                try {
                    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that generated
                    // ViewBinding classes declare; the null receiver fits a static method, and
                    // false leaves attaching the row view to RecyclerView.
                    Method inflateMethod = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    return (T2) inflateMethod.invoke(null, inflater, parent, false);
                } catch (Exception e) {
                    AppLogger.error(getClass().getName(), "holder inflate 失败: " + e.getMessage());
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * 从子类的泛型父类中解析 ViewBinding 的 Class
             */
            public final Class<?> getBindingClass() {
                // Walks up from the concrete class. The first generic superclass with at least two
                // type arguments supplies the second one, e.g. extends BindingHolderFactory<User,
                // ItemUserBinding> gives ItemUserBinding. If that argument is still a type
                // variable, the result is null, so the binding type must be fixed in a concrete
                // subclass.
                Class<?> clazz = getClass();
                // Stops at BindingHolderFactory and Object, so only classes below the factory are
                // inspected.
                while (clazz != null && clazz != Object.class && clazz != BindingHolderFactory.class) {
                    Type superClass = clazz.getGenericSuperclass();
                    if (superClass instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) superClass;
                        Type[] typeArgs = pt.getActualTypeArguments();
                        if (typeArgs.length >= 2) {
                            Type typeArg = typeArgs[1];
                            if (typeArg instanceof TypeVariable) return null;
                            return TypeUtils.getRawClass(typeArg);
                        }
                    }
                    clazz = clazz.getSuperclass();
                }
                return null;
            }

            /**
             * Empty hook, called once from the post queued in createHolder.
             */
            public void onPostCreate() {

            }
        }

        /**
         * Builds a holder without row arguments: the constructor keeps parent and an inflater from
         * its context, and create picks the first non-null result among six overridable names.
         */
        public abstract static class BindingHolderDelegate {
            public LayoutInflater inflater;
            public ViewGroup parent;
            public LayoutInflater layoutInflater;
            public ViewGroup parentView;
            private boolean picking;

            public BindingHolderDelegate(ViewGroup parent) {
                this.parent = parent;
                // inflater and layoutInflater, parent and parentView hold the same objects, so
                // subclasses may use either name.
                inflater = LayoutInflater.from(parent.getContext());
                parentView = parent;
                layoutInflater = inflater;
            }

            /** The holder: whichever of the names below the subclass overrides. */
            public BindingHolderBase create() {
                // Same reentry guard as HolderFactory.createViewHolder: each default alias calls
                // create, which returns null while picking is set, and the finally resets the
                // flag.
                if (picking) {
                    return null;
                }
                picking = true;
                try {
                    BindingHolderBase h = createHolder();
                    if (h == null) h = createViewHolder();
                    if (h == null) h = createItemViewHolder();
                    if (h == null) h = createItemHolder();
                    if (h == null) h = build();
                    if (h == null) h = createBindingHolder();
                    return h;
                } finally {
                    picking = false;
                }
            }

            public BindingHolderBase createHolder() {
                return create();
            }

            public BindingHolderBase createViewHolder() {
                return create();
            }

            public BindingHolderBase createItemViewHolder() {
                return create();
            }

            public BindingHolderBase createItemHolder() {
                return create();
            }

            public BindingHolderBase build() {
                return create();
            }

            public BindingHolderBase createBindingHolder() {
                return create();
            }

        }
    }

    /**
     * Supplies row holders for one item class SS; EasyRecyclerAdapter asks matches(viewType) and
     * uses the first creator that accepts it.
     */
    abstract public static class HolderCreator<SS> {
        public EasyRecyclerAndHolderView recyclerAndHolderView;
        /**
         * Defaults to 1; only the int constructor changes it.
         */
        public int itemGridLayoutCount=1;

        public HolderCreator(int itemGridLayoutCount) {
            this.itemGridLayoutCount = itemGridLayoutCount;
        }

        public HolderCreator() {
        }

        public boolean matches(int type) {
            // Reads type argument 0 of the subclass's direct generic superclass, so a subclass
            // must extend HolderCreator<Item> directly. A raw or indirect subclass makes this
            // cast throw. The class is resolved again on every call.
            int hashCode = TypeUtils.getRawClass(((ParameterizedType) HolderCreator.this.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).hashCode();
             // Example: a HolderCreator<User> subclass matches User.class.hashCode(), the value
             // HolderFactory.getItemViewType returns for a User row.
             return hashCode == type;

        }

        public void setRecyclerAndHolderView(EasyRecyclerAndHolderView recyclerAndHolderView) {
            this.recyclerAndHolderView = recyclerAndHolderView;
        }

        public void attachTo(EasyRecyclerAndHolderView recyclerAndHolderView) {
            setRecyclerAndHolderView(recyclerAndHolderView);
        }

        private boolean picking;

        /** The row holder: whichever of the names below the subclass overrides. */
        public BindingHolderBase createViewHolder(int viewType, ViewGroup parent) {
            // Same guard pattern as HolderFactory.createViewHolder over five alias names in this
            // order; with none overridden the result is null.
            if (picking) {
                return null;
            }
            picking = true;
            try {
                BindingHolderBase h = createHolder(viewType, parent);
                if (h == null) h = createItemHolder(viewType, parent);
                if (h == null) h = createEmptyHolder(viewType, parent);
                if (h == null) h = createConvertHolder(viewType, parent);
                if (h == null) h = create(viewType, parent);
                return h;
            } finally {
                picking = false;
            }
        }

        public BindingHolderBase createHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createItemHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createEmptyHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase createConvertHolder(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }

        public BindingHolderBase create(int viewType, ViewGroup parent) {
            return createViewHolder(viewType, parent);
        }
    }

    /**
     * Matches on the item type T that holderClass declares as its first argument when it extends
     * the generic BindingHolderBase.
     */
    class ClassViewHolderFactory extends HolderCreator {
        /**
         * Its generic superclass must be parameterized, or the cast in matches throws
         * ClassCastException.
         */
        public final Class<? extends BindingHolderBase> holderClass;

        public ClassViewHolderFactory(Class<? extends BindingHolderBase> holderClass) {
            this.holderClass = holderClass;
        }

        public static HolderCreator of(Class<? extends BindingHolderBase>  viewHolderClazz) {
            return new ClassViewHolderFactory(viewHolderClazz);
        }

        @Override
        public boolean matches(int type) {
            // Example: a holderClass declared as extends BindingHolderBase<User, …> resolves User,
            // so it accepts view type User.class.hashCode(); this is resolved again on every call.
            Class<?> typeArgument = TypeUtils.getRawClass(((ParameterizedType) holderClass.getGenericSuperclass()).getActualTypeArguments()[0]);
            return typeArgument.hashCode() == type;
        }



        @Override
        public BindingHolderBase createViewHolder(int viewType, ViewGroup parent) {

            BindingHolderBase viewHolder = null;
            try {

                // holderClass needs a public constructor taking (int, ViewGroup), since
                // getConstructor finds only public ones; any failure is printed and null returned.
                Constructor<? extends BindingHolderBase> constructor = holderClass.getConstructor(int.class, ViewGroup.class);
                viewHolder = constructor.newInstance(viewType, parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return viewHolder;
        }
    }

    /**
     * Count, view type, header id and row binding fall back to the raw list when the view has no
     * HolderFactory; header holders and the last step of row creation need the factory.
     */
    static class EasyRecyclerAdapter extends RecyclerView.Adapter<BindingHolderBase> implements ItemAdapter<BindingHolderBase> {

        public EasyRecyclerAndHolderView recyclerAndHolderView;

        public EasyRecyclerAdapter(EasyRecyclerAndHolderView recyclerAndHolderView) {
            this.recyclerAndHolderView = recyclerAndHolderView;
        }

        @Override
        public int getItemCount() {
            // The factory path also refreshes the empty view, the list fallback does not.
            if (recyclerAndHolderView.getHolderFactory() != null) {
                return recyclerAndHolderView.getHolderFactory().getItemCount();
            }
            return recyclerAndHolderView.getList() == null ? 0 : recyclerAndHolderView.getList().size();
        }

        @Override
        public long getHeaderId(int position) {
            if (recyclerAndHolderView.getHolderFactory() != null)
                return recyclerAndHolderView.getHolderFactory().getItemId(position);

            // Without a factory the header id is the item's class hash, the same value as its view
            // type.
            return recyclerAndHolderView.getItem(position).getClass().hashCode();

        }

        @Override
        public int getItemViewType(int position) {
            if (recyclerAndHolderView.getHolderFactory() != null)
                return recyclerAndHolderView.getHolderFactory().getItemViewType(position);
            return recyclerAndHolderView.getItem(position).getClass().hashCode();
        }

        @Override
        public BindingHolderBase onCreateHeaderViewHolder(ViewGroup parent) {
            // Needs a HolderFactory on the view.
            return recyclerAndHolderView.getHolderFactory().createHeaderViewHolder(parent);
        }

        @NonNull
        @Override
        public BindingHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Creators are tried in array order and the first whose matches accepts viewType wins,
            // so a later creator for the same item class is never reached for that type.
            if (recyclerAndHolderView.getArrayConvertViewHolders() != null) {
                for (HolderCreator factory : recyclerAndHolderView.getArrayConvertViewHolders()) {
                    if (factory.matches(viewType)) {
                        BindingHolderBase viewHolder = factory.createViewHolder(viewType, parent);
                        // The container is set only after construction, so holders can use it from
                        // bind time on, not in their constructors.
                        viewHolder.setRecyclerAndHolderView(recyclerAndHolderView);
                        return viewHolder;
                    }
                }
            }
            BindingHolderBase viewHolder = recyclerAndHolderView.getHolderFactory().createViewHolder(viewType, parent);
            viewHolder.setRecyclerAndHolderView(recyclerAndHolderView);

            return viewHolder;
        }

        @Override
        public void onBindHeaderViewHolder(BindingHolderBase holder, int position) {

            // Header holders get the row's group id through bindHolder, not the item.
            recyclerAndHolderView.getHolderFactory().bindHolder(holder, position);
        }


        @Override
        public void onBindViewHolder(@NonNull BindingHolderBase holder, int position) {

            // Without a factory, a null item is skipped here just as HolderFactory.bindItem does.
            if (recyclerAndHolderView.getHolderFactory() == null) {
                Object item = recyclerAndHolderView.getItem(position);
                if (item != null) holder.bind(item, position);
                return;
            }
            recyclerAndHolderView.getHolderFactory().bindItem(holder, position);

        }

    }

    /**
     * Empty hooks for data changes passed with a StickyHeaderDecoration; HolderFactory extends
     * this, so a factory overrides only the events it needs. Nested in an interface, it is
     * implicitly public and static.
     */
    abstract public class StickyHeaderCallbacks {
        public void onDataSetChanged(StickyHeaderDecoration decor) {}
        public void onItemRangeInserted(StickyHeaderDecoration decor, int positionStart, int itemCount) {}
        public void onItemRangePayloadChanged(StickyHeaderDecoration decor, int positionStart, int itemCount, @Nullable Object payload) {}
        public void onItemRangeRemoved(StickyHeaderDecoration decor, int positionStart, int itemCount) {}
        public void onItemRangeChanged(StickyHeaderDecoration decor, int positionStart, int itemCount) {}
        public void onItemRangeMoved(StickyHeaderDecoration decor, int fromPosition, int toPosition, int itemCount) {}
    }

    public interface Refreshable {
        void refresh();

        void finishLoading();
    }

    /**
     * Both callbacks pass the same arguments to loadData and differ only in that onRefresh first
     * sets the view's index to 0, while onLoadMore keeps the current index.
     */
    abstract public static class SimpleRefreshListener implements RefreshListener {
        @Override
        public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
            recyclerAndHolderView.setIndex(0);
            loadData(recyclerAndHolderView, refreshLayout);

        }

        abstract public void loadData(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout);

        @Override
        public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
            loadData(recyclerAndHolderView, refreshLayout);
        }

    }

    interface RefreshListener {
        void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout);

        void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout);
    }


}

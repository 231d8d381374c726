// Stand-in for the SlimAdapter library's SlimAdapter (net.idik.lib.slimadapter), not the real library.
package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are registered layouts, each filled by its SlimInjector. An
 * item takes the injector registered for its class (the injector's type argument), else the first.
 */
public class SlimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector<Object>> injectors = new ArrayList<>();
    private final List<Class<?>> types = new ArrayList<>();
    private List<?> data = Collections.emptyList();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        layouts.add(layoutRes);
        injectors.add((SlimInjector<Object>) injector);
        types.add(typeOf(injector));
        return this;
    }

    /** Sets this adapter on each list, with a vertical LinearLayoutManager where it has none. */
    public SlimAdapter attachTo(RecyclerView... recyclerViews) {
        for (RecyclerView recyclerView : recyclerViews) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            recyclerView.setAdapter(this);
        }
        return this;
    }

    /** Takes the list to show; the caller notifies the change. */
    public SlimAdapter updateData(List<?> data) {
        this.data = data;
        return this;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i) != null && types.get(i).isInstance(item)) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        injectors.get(holder.getItemViewType()).onInject(data.get(position), new RowInjector(holder.itemView));
    }

    /** The class an injector was declared for, or null when its type argument is not a class. */
    private static Class<?> typeOf(SlimInjector<?> injector) {
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                return argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        return null;
    }

    private static class RowInjector implements IViewInjector {
        private final View row;

        RowInjector(View row) {
            this.row = row;
        }

        @Override
        public IViewInjector text(int id, CharSequence text) {
            ((TextView) row.findViewById(id)).setText(text);
            return this;
        }
    }
}

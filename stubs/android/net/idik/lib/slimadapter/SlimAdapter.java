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

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are one registered layout, each filled by its SlimInjector.
 */
public class SlimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int layout;
    private SlimInjector<Object> injector;
    private List<?> data = Collections.emptyList();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        this.layout = layoutRes;
        this.injector = (SlimInjector<Object>) injector;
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        injector.onInject(data.get(position), new RowInjector(holder.itemView));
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

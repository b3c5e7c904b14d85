package haibison.android.fad7.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Replacement for the maker's fragment library: a fragment with a list at {@code @android:id/list}
 * and a text at {@code @android:id/empty} that shows while the list has no items.
 */
public abstract class RecyclerViewFragment extends Fragment
{

    private RecyclerView recyclerView;
    private TextView textEmpty;

    protected abstract int getLayoutResourceId();

    protected abstract RecyclerView.LayoutManager newLayoutManager();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(getLayoutResourceId(), container, false);
        recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        textEmpty = (TextView) view.findViewById(android.R.id.empty);
        recyclerView.setLayoutManager(newLayoutManager());
        return view;
    }//onCreateView()

    public void setAdapter(final RecyclerView.Adapter<?> adapter)
    {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                textEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }//onChanged()
        });
        adapter.notifyDataSetChanged();
    }//setAdapter()

    public void setEmptyText(final int resId)
    {
        textEmpty.setText(resId);
    }//setEmptyText()

    public static abstract class BaseCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
    {

        private Cursor cursor;

        public BaseCursorAdapter(final Context context)
        {
        }//constructor()

        // The cursor it replaces is its owner's to close.
        public synchronized void changeCursor(final Cursor newCursor)
        {
            cursor = newCursor;
            notifyDataSetChanged();
        }//changeCursor()

        public Cursor getCursor()
        {
            return cursor;
        }//getCursor()

        @Override
        public int getItemCount()
        {
            return cursor == null ? 0 : cursor.getCount();
        }//getItemCount()

    }//BaseCursorAdapter

}//RecyclerViewFragment

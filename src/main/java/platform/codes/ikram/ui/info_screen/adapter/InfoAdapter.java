/*
 * Adapts a String array to a RecyclerView. Each position inflates info_list_item and shows the
 * entry at that index in its info_text view. The item count is the array length, so the array must
 * be non-null.
 */
package platform.codes.ikram.ui.info_screen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import platform.codes.ikram.R;

public class InfoAdapter extends RecyclerView.Adapter <InfoAdapter.InfoHolder>{

    Context context;
    String []infoList;

    public InfoAdapter(Context context,String[] info) {
        this.context = context;
        this.infoList=info;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView attaches rows itself.
        LayoutInflater mInflater =LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.info_list_item,parent,false);
        InfoHolder holder=new InfoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        holder.info_text.setText(infoList[position]);

    }

    @Override
    public int getItemCount() {
        return infoList.length;
    }

    public static class InfoHolder extends RecyclerView.ViewHolder{

        TextView info_text;

        public InfoHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so rebinding a recycled row only calls setText.
            info_text=itemView.findViewById(R.id.info_text);
        }
    }

}

package com.soltalio.base;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads objects stored by an earlier build of the app: where the stored serialVersionUID of a
 * class differs from the local one, the local class description is used instead.
 */
public class DecompressibleInputStream extends ObjectInputStream {

    public DecompressibleInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
        Class<?> localClass;
        try {
            localClass = Class.forName(resultClassDescriptor.getName());
        } catch (ClassNotFoundException e) {
            // Not known here: resolveClass reports it when the object is read.
            return resultClassDescriptor;
        }
        ObjectStreamClass localClassDescriptor = ObjectStreamClass.lookup(localClass);
        if (localClassDescriptor != null
                && localClassDescriptor.getSerialVersionUID() != resultClassDescriptor.getSerialVersionUID()) {
            return localClassDescriptor;
        }
        return resultClassDescriptor;
    }
}

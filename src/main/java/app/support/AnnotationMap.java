/*
 * Holds annotations keyed by their annotation type in a lazily created HashMap and answers lookups
 * through Jackson's Annotations interface. The static merge combines two maps so that entries from
 * the primary one win on shared types. The lookup methods treat a null map as empty instead of
 * failing.
 */
package app.support;

import com.fasterxml.jackson.databind.util.Annotations;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;

public final class AnnotationMap implements Annotations
{
    /**
     * Keys are annotation classes and values are annotation instances; the map stays null until
     * the first addAnnotation unless one is passed to the constructor.
     */
    public HashMap annotations;

    public AnnotationMap()
    {
    }

    public AnnotationMap(HashMap _annotations)
    {
        annotations = _annotations;
    }

    public static AnnotationMap merge(AnnotationMap primary, AnnotationMap secondary)
    {
        AnnotationMap result;
        // An absent or empty primary yields the secondary as it is, which may itself be null; a
        // non-empty primary with no usable secondary is returned unchanged, without a copy.
        if(primary == null || primary.annotations == null || primary.annotations.isEmpty())
        {
            result = secondary;
        } else
        {
            result = primary;
            if(secondary != null)
            {
                HashMap secondaryAnnotations = secondary.annotations;
                result = primary;
                if(secondaryAnnotations != null)
                {
                    result = primary;
                    if(!secondary.annotations.isEmpty())
                    {
                        // Entries of the primary map override those of the secondary one
                        HashMap map = new HashMap();
                        // Secondary entries go in first so that the later puts from primary
                        // replace them; if both hold an annotation of the same type, the result
                        // keeps the primary's instance.
                        for(Annotation value : (Collection<Annotation>)secondary.annotations.values())
                        {
                            map.put(value.annotationType(), value);
                        }

                        for(Annotation value2 : (Collection<Annotation>)primary.annotations.values())
                        {
                            map.put(value2.annotationType(), value2);
                        }

                        result = new AnnotationMap(map);
                    }
                }
            }
        }
        return result;
    }

    public final void addAnnotation(Annotation ann)
    {
        if(annotations == null)
        {
            annotations = new HashMap();
        }
        // put replaces any earlier annotation of the same type, so the last one added wins.
        Annotation typeAnnotation = (Annotation)annotations.put(ann.annotationType(), ann);
        if(typeAnnotation != null && typeAnnotation.equals(ann))
        {
        }
    }

    @Override
    public final Annotation get(Class type)
    {
        if(annotations == null)
        {
            return null;
        } else
        {
            return (Annotation)annotations.get(type);
        }
    }

    @Override
    public final boolean has(Class type)
    {
        return annotations != null && annotations.containsKey(type);
    }

    @Override
    public final boolean hasOneOf(Class aclass[])
    {
        if(annotations != null)
        {
            // Returns true at the first listed type that is present; an empty array or a null map
            // gives false.
            int length = aclass.length;
            for(int i = 0; i < length; i++)
            {
                if(annotations.containsKey(aclass[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size()
    {
        return annotations != null ? annotations.size() : 0;
    }

    @Override
    public final String toString()
    {
        if(annotations == null)
        {
            return "[null]";
        } else
        {
            return annotations.toString();
        }
    }
}

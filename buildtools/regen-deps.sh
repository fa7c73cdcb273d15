#!/bin/bash
# Regenerates buildtools/{main,test}-deps.txt (flat closure, Gradle-style) and the generated
# <dependency> block of pom.xml. Roots: the AndroidX/Compose libraries the code imports.
set -euo pipefail
cd "$(dirname "$0")"
python3 aar-closure.py $(cat pins.txt) androidx.compose.material3:material3-android:1.4.0 \
  androidx.activity:activity-compose:1.9.3 com.airbnb.android:lottie-compose:6.6.7 \
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21 androidx.lifecycle:lifecycle-runtime-compose-android:2.9.0 \
  id.zelory:compressor:3.0.1 com.google.protobuf:protobuf-javalite:4.36.2 | grep -v ':pom:' > main-deps.txt
python3 aar-closure.py --scope test --skip-from main-deps.txt junit:junit:4.13.2 androidx.test:core:1.5.0 \
  androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0 | grep -v ':pom:' > test-deps.txt
cat main-deps.txt test-deps.txt | bash gen-deps-xml.sh > deps.xml
perl -0777 -i -pe 'BEGIN { local $/; open F, "<", "deps.xml"; $d = <F> } s#(<!-- BEGIN generated[^\n]*\n).*?(\s*<!-- END generated)#$1$d$2#s' ../pom.xml
rm deps.xml
